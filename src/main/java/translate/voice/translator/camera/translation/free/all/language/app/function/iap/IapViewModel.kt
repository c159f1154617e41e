/*
 * View model for the retention screen that passes BillingCallback events through to a
 * BillingRepository obtained from a Hilt entry point. On creation it copies saved product,
 * subscription and order IDs from SavedStateHandle into the repository. startBilling makes the
 * repository the billing client's callback and registers a listener whose ready action connects
 * the client with the product ID and hands over a follow-up product query for the subscription and
 * order IDs. launchPurchaseFlow opens the purchase and then writes entries back into the saved
 * state.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.iap

import android.app.Activity
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import appcontext.AppContext
import billing.BillingCallback
import billing.BillingRepository
import common.LogUtils
import common.ProcessRestoreState
import dagger.hilt.EntryPoints
import di.BillingEntryPoint
import listener.BillingListenerEntry
import listener.BillingListenerRegistry
import org.json.JSONException
import purchase.PurchaseInfo
import translate.voice.translator.camera.translation.free.all.language.app.base.BaseViewModel
import strings.StringDecoder

class IapViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(), BillingCallback {

    /**
     * Wraps the saved state so the activity can tell a restored process from a fresh start through
     * wasRestored.
     */
    val stateWrapper = ProcessRestoreState(savedStateHandle)
    /**
     * repository and billingRepository come from the same entry point; whether they are one
     * instance depends on how the binding is scoped.
     */
    val repository: BillingRepository =
        EntryPoints.get(AppContext.get(), BillingEntryPoint::class.java).billingRepository()
    val savedStateHandle = savedStateHandle

    // Billing Repository instance
    val billingRepository: BillingRepository =
        EntryPoints.get(AppContext.get(), BillingEntryPoint::class.java).billingRepository()


    companion object {
        // Saved-state keys, decoded once when the companion object is initialized.
        val KEY_PRODUCT_ID = StringDecoder.decode("", "")
        val KEY_SUBSCRIPTION_ID = StringDecoder.decode("", "")
        val KEY_ORDER_ID = StringDecoder.decode("", "")
        val KEY_TIMER_DURATION = StringDecoder.decode("", "")
    }

    /**
     * Restore saved IDs from SavedStateHandle
     */
    init {
        // Each ID is applied only when present in the saved state; otherwise the repository keeps
        // its current value.
        savedStateHandle.get<String>(StringDecoder.decode("", ""))?.let {
            billingRepository.productId = it
        }
        savedStateHandle.get<String>(StringDecoder.decode("", ""))?.let {
            billingRepository.subscriptionId = it
        }
        savedStateHandle.get<String>(StringDecoder.decode("", ""))?.let {
            billingRepository.orderId = it
        }
    }

    /**
     * Each BillingCallback override passes its call unchanged to repository.
     */
    override fun refreshProducts() {
        repository.refreshProducts()
    }

    @Throws(JSONException::class)
    override fun verifyPurchase(purchase: PurchaseInfo) {
        repository.verifyPurchase(purchase)
    }

    override fun onPurchaseFailed(errorCode: Int, errorMsg: String) {
        repository.onPurchaseFailed(errorCode, errorMsg)
    }

    override fun onPurchaseSucceeded(resultCode: Int, message: String) {
        repository.onPurchaseSucceeded(resultCode, message)
    }

    override fun onSubscriptionChanged(subResultCode: Int, subs: String) {
        repository.onSubscriptionChanged(subResultCode, subs)
    }

    override fun endConnection() {
        repository.endConnection()
    }

    override fun reconnect() {
        repository.reconnect()
    }

    fun getTimerSeconds(): Int {
        // Returns 10 when no timer duration has been saved.
        return savedStateHandle.get<Int>(KEY_TIMER_DURATION) ?: 10
    }

    fun loadProducts() {
        repository.loadProducts()
    }

    /**
     * Start the billing process and register the billing listener
     */
    fun startBilling(context: Context) {
        // The three IDs are copied into local values at call time, so the lambdas below use those
        // values even if the repository's IDs change later.
        val repo = billingRepository
        LogUtils.log(repo.tag, StringDecoder.decode("", ""))
        repo.billingClient.setCallback(repo)
        val client = repo.billingClient
        val productId = repo.productId
        val subscriptionId = repo.subscriptionId
        val orderId = repo.orderId
        val queryProducts = { client.queryProducts(subscriptionId, orderId) }
        val registry = BillingListenerRegistry.getInstance()
        // The registered listener's ready action connects the client with the product ID and
        // passes queryProducts along as a follow-up.
        val onBillingReady = { client.connect(productId, queryProducts) }
        // Registration is synchronized on the registry instance and uses the application context,
        // so the registry does not hold the calling activity.
        synchronized(registry) {
            val applicationContext = context.applicationContext
            BillingListenerRegistry.checkContext(applicationContext, "setBillingListener")
            registry.register(applicationContext, BillingListenerEntry(registry, onBillingReady))
        }
    }


    /**
     * Open the purchase flow, then save the purchase IDs
     */
    fun launchPurchaseFlow(activity: Activity, limit: Int) {
        val repo = billingRepository
        repo.launchPurchaseFlow(activity, limit)

        // After launching the flow, writes three entries into savedStateHandle, pairing each
        // repository ID with its KEY_ constant.
        savedStateHandle[repo.productId] = KEY_PRODUCT_ID
        savedStateHandle[repo.subscriptionId] = KEY_SUBSCRIPTION_ID
        savedStateHandle[repo.orderId] = KEY_ORDER_ID
    }
}
