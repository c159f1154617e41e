package billing

import android.app.Activity
import android.content.Context
import android.util.Base64
import app.App
import common.LogUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import purchase.PurchaseInfo
import strings.StringDecoder
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * State of the purchase screens: the product ids asked for, loading, the prices found, and the
 * outcome of purchases. A purchase counts only when its store signature verifies against the app's
 * licence key; with no store here, loading ends without products and purchases fail (unpaid).
 */
class BillingRepository private constructor(context: Context) : BillingCallback {

    val tag: String = "BillingRepository"
    val billingClient: BillingClient = BillingClient(context)

    /** The one-time (lifetime) product, the weekly subscription and the discounted yearly offer asked for. */
    var productId: String = StringDecoder.decode("", "")
    var subscriptionId: String = StringDecoder.decode("", "")
    var orderId: String = StringDecoder.decode("", "")
    /** The yearly subscription (the retention offer's original price). */
    var yearlyId: String = StringDecoder.decode("", "")

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading
    private val _productsLoaded = MutableStateFlow(false)
    val productsLoaded: StateFlow<Boolean> = _productsLoaded
    private val _purchaseCompleted = MutableStateFlow(false)
    val purchaseCompleted: StateFlow<Boolean> = _purchaseCompleted
    private val _restoreCompleted = MutableStateFlow(false)
    val restoreCompleted: StateFlow<Boolean> = _restoreCompleted
    private val _subscriptionActive = MutableStateFlow(false)
    val subscriptionActive: StateFlow<Boolean> = _subscriptionActive

    /** The purchase page's views of the same state. */
    val purchaseResult: StateFlow<Boolean> get() = purchaseCompleted
    val loadingState: StateFlow<Boolean> get() = loading
    val subscriptions: StateFlow<Boolean> get() = subscriptionActive
    private val _prices = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Prices found, by product id. */
    val prices: StateFlow<Map<String, String>> = _prices

    /** The products the store described: subscriptions first, then one-time products. */
    class Catalog {
        val primaryProducts: MutableList<a3.PriceCatalog.ProductDetails> = ArrayList()
        val secondaryProducts: MutableList<a3.PriceCatalog.ProductDetails> = ArrayList()
    }

    val catalog = Catalog()

    /** Price text of a product slot of the purchase page (0 lifetime, 1 weekly, 2 yearly); empty until known. */
    fun priceText(slot: Int): String = formattedPrice(slot)

    /** Error code of the last failure (BillingClient codes), or OK. */
    var lastError: Int = BillingClient.OK
        private set

    /** Price of a product by its slot: 10 the offer's original (yearly) price, 11 the discounted one, 0 lifetime. */
    fun formattedPrice(slot: Int): String {
        val id = productFor(slot)
        return billingClient.prices[id] ?: ""
    }

    private fun productFor(slot: Int): String = when (slot) {
        0 -> productId
        1 -> subscriptionId
        11 -> orderId
        else -> yearlyId
    }

    fun loadProducts() {
        _loading.value = true
        billingClient.setCallback(this)
        billingClient.connect(productId) { billingClient.queryProducts(subscriptionId, orderId) }
    }

    fun launchPurchaseFlow(activity: Activity, limit: Int) {
        LogUtils.log(tag, "launchPurchaseFlow $limit")
        _loading.value = true
        billingClient.setCallback(this)
        billingClient.launchPurchase(activity, productFor(limit))
    }

    /** Asks the store again for the purchases the user holds; verified ones restore premium. */
    fun restorePurchases() {
        _loading.value = true
        billingClient.setCallback(this)
        billingClient.queryPurchases { purchases ->
            for (purchase in purchases) verifyPurchase(purchase)
            _loading.value = false
            _restoreCompleted.value = purchases.isNotEmpty() && App.isPremium.value
        }
    }

    override fun refreshProducts() {
        _loading.value = false
        _productsLoaded.value = billingClient.prices.isNotEmpty()
        _prices.value = LinkedHashMap(billingClient.prices)
        billingClient.queryPurchases { purchases ->
            for (purchase in purchases) verifyPurchase(purchase)
            _restoreCompleted.value = purchases.isNotEmpty() && App.isPremium.value
        }
    }

    override fun verifyPurchase(purchase: PurchaseInfo) {
        if (!purchase.isPurchased()) {
            LogUtils.log(tag, "purchase pending")
            return
        }
        if (isSignatureValid(purchase.originalJson, purchase.signature)) {
            onPurchaseSucceeded(BillingClient.OK, purchase.productId)
        } else {
            onPurchaseFailed(BillingClient.ERROR, "purchase signature not valid")
        }
    }

    /** Checks the store's signature of the purchase JSON with the app's licence key (RSA, SHA1). */
    private fun isSignatureValid(json: String, signature: String): Boolean {
        val licenceKey = StringDecoder.decode("", "")
        if (licenceKey.isEmpty() || json.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(licenceKey, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(json.toByteArray())
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            LogUtils.log(tag, "signature check failed: $e")
            false
        }
    }

    override fun onPurchaseFailed(errorCode: Int, errorMsg: String) {
        LogUtils.log(tag, "purchase failed $errorCode $errorMsg")
        lastError = errorCode
        _loading.value = false
    }

    /** A verified purchase: the user holds premium from now on. */
    override fun onPurchaseSucceeded(resultCode: Int, message: String) {
        LogUtils.log(tag, "purchase succeeded $message")
        lastError = BillingClient.OK
        _loading.value = false
        App.isPremium.value = true
        _purchaseCompleted.value = true
    }

    override fun onSubscriptionChanged(subResultCode: Int, subs: String) {
        val active = subResultCode == BillingClient.OK && subs.isNotEmpty()
        _subscriptionActive.value = active
        if (active) App.isPremium.value = true
    }

    override fun endConnection() {
        billingClient.disconnect()
        _loading.value = false
    }

    override fun reconnect() {
        loadProducts()
    }

    companion object {
        @Volatile
        private var instance: BillingRepository? = null

        @JvmStatic
        fun getInstance(context: Context): BillingRepository =
            instance ?: synchronized(this) {
                instance ?: BillingRepository(context.applicationContext ?: context).also { instance = it }
            }
    }
}
