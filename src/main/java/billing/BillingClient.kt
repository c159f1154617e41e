package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

/**
 * The app's link to the store's billing service. No store service runs on this device, so setup
 * ends with [BILLING_UNAVAILABLE], no products are found, every purchase flow fails and no purchase is
 * held unless a test reports one ([reportedPurchases]): billing here answers "unpaid".
 */
class BillingClient(context: Context) {

    private val appContext: Context = context.applicationContext ?: context
    private val main = Handler(Looper.getMainLooper())
    private var callback: BillingCallback? = null

    /** Whether setup with the store succeeded. */
    var isConnected: Boolean = false
        private set

    /** The same, as the purchase page reads it. */
    val connected: Boolean
        get() = isConnected

    /** Localised prices of the products found, by product id (empty: none found). */
    val prices: MutableMap<String, String> = LinkedHashMap()

    fun setCallback(callback: BillingCallback) {
        this.callback = callback
    }

    /** Sets up the link for [productId]; [onConnected] runs once the store answered. */
    fun connect(productId: String, onConnected: () -> Unit) {
        if (isConnected) {
            onConnected()
            return
        }
        main.post {
            isConnected = false
            callback?.onPurchaseFailed(BILLING_UNAVAILABLE, "Billing service unavailable on device.")
        }
    }

    /** Asks the store for the subscription and one-time products; the answer goes to refreshProducts(). */
    fun queryProducts(subscriptionId: String, orderId: String) {
        if (!isConnected) return
        main.post { callback?.refreshProducts() }
    }

    /** Opens the store's purchase sheet for the product. */
    fun launchPurchase(activity: Activity, productId: String) {
        main.post {
            if (activity.isFinishing) return@post
            callback?.onPurchaseFailed(BILLING_UNAVAILABLE, "Billing service unavailable on device.")
        }
    }

    /** Asks the store for the purchases the user holds: none, unless a test reported one. */
    fun queryPurchases(onResult: (List<purchase.PurchaseInfo>) -> Unit) {
        main.post { onResult(reportedPurchases) }
    }

    fun disconnect() {
        isConnected = false
        main.removeCallbacksAndMessages(null)
    }

    companion object {
        /** The purchases the store reports; only a test sets them (the app never does). */
        @VisibleForTesting
        @JvmField
        var reportedPurchases: List<purchase.PurchaseInfo> = emptyList()

        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ERROR = 6
    }
}
