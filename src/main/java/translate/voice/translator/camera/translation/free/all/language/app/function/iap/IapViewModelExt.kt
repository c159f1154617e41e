package translate.voice.translator.camera.translation.free.all.language.app.function.iap

import android.app.Activity
import billing.BillingClient
import billing.BillingRepository

/** The purchase page's names for the view model's billing state. */
val IapViewModel.billing: BillingRepository
    get() = billingRepository

/** The link to the store (whether it is connected). */
val IapViewModel.state: BillingClient
    get() = billingRepository.billingClient

/** Connects to the store for the page and loads its products. */
fun IapViewModel.connect(activity: Activity) = startBilling(activity)
