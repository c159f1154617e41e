package Aa

import app.App
import kotlinx.coroutines.flow.StateFlow

/** The purchase state the premium screens and checks read: the app's own premium flag ([App.isPremium]). */
object AppPreferences {

    /** Whether the user holds a premium plan (false unless a verified purchase set it). */
    @JvmStatic
    val isVip: StateFlow<Boolean>
        get() = App.isPremium

    /** Whether the lifetime product is owned (a verified purchase of it makes the user premium). */
    @JvmStatic
    val lifetimeState: StateFlow<Boolean>
        get() = billing.BillingRepository.getInstance(appcontext.AppContext.get()).purchaseCompleted

    /** Id of the lifetime (one-time) product. */
    @JvmStatic
    fun lifetimeProductId(): String = billing.BillingRepository.getInstance(appcontext.AppContext.get()).productId
}
