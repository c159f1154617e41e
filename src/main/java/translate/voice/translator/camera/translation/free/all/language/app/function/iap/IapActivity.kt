/*
 * Shows the in-app purchase screen: a product list, weekly, yearly and lifetime purchase options,
 * a struck-through reference price for the lifetime option, and a legal text with tappable links.
 * The first read of intent data runs a signature check, which calls IntegrityChecker.fail when it
 * does not pass, and then reads the entry parameters that are later passed to analytics. View
 * setup starts coroutines that collect the billing and preference flows, after which the view
 * model is asked to load products. Dependency injection follows the Hilt pattern: a lazily built,
 * lock-guarded component manager, plus a saved-state holder that is set up in onCreate and cleared
 * in onDestroy.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.iap

import Aa.AppPreferences
import Aa.BackPressCallback
import Aa.ButtonClickListener
import Aa.ClickListener
import Aa.ContextListener
import Aa.IapActions
import Aa.LifetimeCollector
import Aa.PriceCollector
import Aa.ProductAdapter
import Aa.ProductListUpdater
import Aa.PurchaseStateCollector
import Aa.SpanClickListener
import Aa.SubscriptionCollector
import H7.AnalyticsHelper
import K9.EdgeToEdgeHelper
import utils.ActivityUtils
import strings.StringUtils
import integrity.IntegrityChecker
import X9.IapAnalytics
import X9.IapEntryParams
import X9.IapFlowTracker
import base.BaseActivity
import Z9.ActivityIapBinding
import a3.PriceCatalog
import androidx.core.content.IntentCompat
import Ea.DeviceUtils
import dagger.hilt.internal.GeneratedComponentManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import translate.voice.translator.camera.translation.free.all.language.app.R
import java.util.Arrays
import java.util.Locale
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import android.view.View

class IapActivity : BaseActivity<ActivityIapBinding>(), GeneratedComponentManager<Any> {
    /**
     * Built on first access from IapActions(this, 0); initViews copies it into a mutable list, so
     * the lazy value itself is never changed.
     */
    val products by lazy(IapActions(this, 0))
    var adapter: ProductAdapter? = null
    val viewModel: IapViewModel by viewModels()
    /**
     * Filled in initData and read at the end of initViews for the show events; stays null when the
     * intent carries no such extra.
     */
    var iapEntryParams: IapEntryParams? = null

    /**
     * Monitor used only by componentManager() to build the component manager at most once.
     */
    val lock = Any()

    /**
     * Volatile so that a manager published inside the lock is seen by threads that read the field
     * without taking the lock.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null

    var savedStateHandleHolder: SavedStateHandleHolder? = null
    var injected = false

    init {
        // Registered in the constructor so that it runs when the context becomes available, which
        // is before onCreate.
        addOnContextAvailableListener(ContextListener(this, 0))
    }

    override fun generatedComponent(): Any? {
        return this.componentManager().generatedComponent()
    }

    /**
     * viewModels() asks this property for its factory, so each view model this activity creates
     * goes through the factory returned by wrapFactory rather than the base one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
        return EdgeToEdgeHelper.wrapFactory(this, defaultViewModelProviderFactory)
    }

    override fun initData() {
        super.initData()
        AnalyticsHelper.logOpen(this)
        // signature check: compares either a random-length prefix or the whole value
        try {
            // Takes the 31 characters at indices 65 to 95 of the signature text; a shorter
            // signature throws, and the catch below treats that as a failure.
            val part = IntegrityChecker.signature(this).substring(65, 96)
            val actual = part.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The clock picks one of two checks. On even milliseconds, bytes 0 through a random
            // limit below half the length are compared. Otherwise the whole arrays are compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    // Going past the limit with no mismatch sets 134217728, which equals
                    // 0x8000000, so the xor below gives 0 and passes. A mismatch sets 16, so the
                    // xor is nonzero and fails.
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        // The extra is read with a class token so that IntentCompat can use the type-safe getter
        // where the platform supports it.
        iapEntryParams =
            IntentCompat.getParcelableExtra(intent, StringDecoder.decode("", ""), IapEntryParams::class.java)
    }

    override fun initViews() {
        setupStatusBarInset(
            null,
            isLightStatusBar = false,
            statusBarColor = Color.parseColor(StringDecoder.decode("", ""))
        )
        ActivityUtils.fitStatusBar(this, R.id.space_status_bar_gap)

        val list = products.toMutableList()
        // Drops the third entry on restricted devices, so the product list must hold at least
        // three items or removeAt throws.
        if (DeviceUtils.isRestricted()) {
            list.removeAt(2)
        }
        adapter = ProductAdapter(list)
        binding.rvIap.adapter = adapter
        binding.rvIap.addOnScrollListener(ClickListener(this, 0))

        // Posted so that ProductListUpdater runs after the RecyclerView has been laid out with the
        // new adapter.
        binding.rvIap.post(ProductListUpdater(0, this, list))
        binding.tvIapLifetimeLinePrice.paintFlags =
            binding.tvIapLifetimeLinePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // set strike
        // Each flow gets its own coroutine in the view model's scope. They are all started before
        // loadProducts is called, so they are already collecting when loading begins.
        val purchaseResult = viewModel.billing.purchaseResult
        viewModel.viewModelScope.launch {
            purchaseResult.collect(PurchaseStateCollector(this@IapActivity))
        }
        val loadingState = viewModel.billing.loadingState
        viewModel.viewModelScope.launch {
            // Collected with no action; it only keeps the flow consumed.
            loadingState.collect()
        }
        val prices = viewModel.billing.prices
        viewModel.viewModelScope.launch {
            prices.collect(PriceCollector(this@IapActivity))
        }
        val subscriptions = viewModel.billing.subscriptions
        viewModel.viewModelScope.launch {
            subscriptions.collect(SubscriptionCollector(this@IapActivity))
        }
        val lifetimeState = AppPreferences.lifetimeState
        viewModel.viewModelScope.launch {
            lifetimeState.collect(LifetimeCollector(this@IapActivity))
        }
        viewModel.loadProducts()

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))

        binding.ivBack.setOnClickListener(ButtonClickListener(this, 0))

        // Weekly, yearly and lifetime are told apart only by the IapActions index 1, 2 or 3.
        binding.clIapWeekly.apply {
            StringUtils.setOnClick(this, IapActions(this@IapActivity, 1))
        }
        binding.clIapYearly.apply {
            StringUtils.setOnClick(this, IapActions(this@IapActivity, 2))
        }
        binding.clIapLifetime.apply {
            StringUtils.setOnClick(this, IapActions(this@IapActivity, 3))
        }

        // Without this movement method the text view would not pass taps on to the spans set
        // below.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        val terms = getString(R.string.Term_of_Purchase)
        val privacy = getString(R.string.privacy_policy)
        // The description string has to contain both labels word for word. Otherwise indexOf
        // returns -1 and setSpan rejects the range.
        val fullText = getString(R.string.description, terms, privacy)
        val spannableString = SpannableString(fullText)

        // Term of Purchase
        var termsStart = fullText.indexOf(terms)
        var termsEnd = termsStart + terms.length
        // Privacy Policy
        val privacyStart = fullText.indexOf(privacy)
        val privacyEnd = privacyStart + privacy.length
        val privacySpan = SpanClickListener(this, 0)
        spannableString.setSpan(
            SpanClickListener(
                this, 1
            ), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrivacyPolicy.text = spannableString
        // Fills in the prices once with whatever the billing catalog holds at this point.
        updatePrices()
        IapAnalytics.logShow(iapEntryParams)
        IapFlowTracker.onShow(iapEntryParams)
    }

    /**
     * Looks views up one by one and records each id before its lookup. The first null leaves run,
     * and the code after it throws with that id's resource name. A view of the wrong type throws
     * ClassCastException from the cast instead.
     */
    override fun inflateBinding(): ActivityIapBinding {
        val view = layoutInflater.inflate(R.layout.activity_iap, null, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.cl_iap_lifetime
        run {
            val clIapLifetime =
                ViewBindings.findChildViewById<View>(view, R.id.cl_iap_lifetime) as ConstraintLayout? ?: return@run
            missingId = R.id.cl_iap_weekly
            val clIapWeekly =
                ViewBindings.findChildViewById<View>(view, R.id.cl_iap_weekly) as ConstraintLayout? ?: return@run
            missingId = R.id.cl_iap_yearly
            val clIapYearly =
                ViewBindings.findChildViewById<View>(view, R.id.cl_iap_yearly) as ConstraintLayout? ?: return@run
            missingId = R.id.cl_lifetime_sku
            // Only checked for presence; the view is not passed to the binding.
            ViewBindings.findChildViewById<View>(view, R.id.cl_lifetime_sku) as ConstraintLayout? ?: return@run
            missingId = R.id.gradient_bottom
            val gradientBottom = ViewBindings.findChildViewById<View>(view, R.id.gradient_bottom) ?: return@run
            missingId = R.id.gradient_top
            val gradientTop = ViewBindings.findChildViewById<View>(view, R.id.gradient_top) ?: return@run
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<View>(view, R.id.iv_back) as AppCompatImageView? ?: return@run
            missingId = R.id.ll_life_recommend
            ViewBindings.findChildViewById<View>(view, R.id.ll_life_recommend) as LinearLayoutCompat? ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            missingId = R.id.rv_iap
            val rvIap = ViewBindings.findChildViewById<View>(view, R.id.rv_iap) as RecyclerView? ?: return@run
            missingId = R.id.sc_privacy_policy
            ViewBindings.findChildViewById<View>(view, R.id.sc_privacy_policy) as ScrollView? ?: return@run
            missingId = R.id.space_status_bar_gap
            val spaceStatusBarGap =
                ViewBindings.findChildViewById<View>(view, R.id.space_status_bar_gap) as FrameLayout? ?: return@run
            missingId = R.id.tv_iap_lifetime
            ViewBindings.findChildViewById<View>(view, R.id.tv_iap_lifetime) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_lifetime_desc
            ViewBindings.findChildViewById<View>(view, R.id.tv_iap_lifetime_desc) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_lifetime_line_price
            val tvIapLifetimeLinePrice =
                ViewBindings.findChildViewById<View>(view, R.id.tv_iap_lifetime_line_price) as AppCompatTextView?
                    ?: return@run
            missingId = R.id.tv_iap_lifetime_off
            val tvIapLifetimeOff =
                ViewBindings.findChildViewById<View>(view, R.id.tv_iap_lifetime_off) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_lifetime_price
            val tvIapLifetimePrice =
                ViewBindings.findChildViewById<View>(view, R.id.tv_iap_lifetime_price) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_weekly
            ViewBindings.findChildViewById<View>(view, R.id.tv_iap_weekly) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_weekly_desc
            ViewBindings.findChildViewById<View>(view, R.id.tv_iap_weekly_desc) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_weekly_price
            val tvIapWeeklyPrice =
                ViewBindings.findChildViewById<View>(view, R.id.tv_iap_weekly_price) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_yearly
            ViewBindings.findChildViewById<View>(view, R.id.tv_iap_yearly) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_yearly_desc
            ViewBindings.findChildViewById<View>(view, R.id.tv_iap_yearly_desc) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_iap_yearly_price
            val tvIapYearlyPrice =
                ViewBindings.findChildViewById<View>(view, R.id.tv_iap_yearly_price) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_privacy_policy
            val tvPrivacyPolicy =
                ViewBindings.findChildViewById<View>(view, R.id.tv_privacy_policy) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<View>(view, R.id.tv_title) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_title_lifetime
            ViewBindings.findChildViewById<View>(view, R.id.tv_title_lifetime) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_title_subscriptions
            ViewBindings.findChildViewById<View>(view, R.id.tv_title_subscriptions) as AppCompatTextView? ?: return@run
            missingId = R.id.view_max_rv
            val viewMaxRv = ViewBindings.findChildViewById<View>(view, R.id.view_max_rv) ?: return@run
            // Only the views the binding constructor takes are passed on; the lookups that only
            // checked presence are dropped.
            return ActivityIapBinding(
                root, clIapLifetime, clIapWeekly,
                clIapYearly, gradientBottom, gradientTop, ivBack, rvIap,
                spaceStatusBarGap, tvIapLifetimeLinePrice, tvIapLifetimeOff, tvIapLifetimePrice,
                tvIapWeeklyPrice, tvIapYearlyPrice, tvPrivacyPolicy, viewMaxRv
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls super.onCreate first, through injectIfNecessary, and then sets up the saved-state
        // holder.
        this.injectIfNecessary(savedInstanceState)
        // The view model outlives configuration changes, so connect runs only when its state is
        // not yet connected, which avoids a second connection after recreation.
        if (!this.viewModel.state.connected) {
            this.viewModel.connect(this)
        }
    }

    override fun onDestroy() {
        this.releaseComponent()
        // Cleared only here and set in onStart, so the flag stays true while the screen is stopped
        // but not yet destroyed.
        StringUtils.isIapShown = false
    }

    override fun onStart() {
        super.onStart()
        StringUtils.isIapShown = true
    }

    /**
     * Double-checked locking: the fast path reads the volatile field, and only a null result
     * enters the lock, checks again and stores a new manager.
     */
    fun componentManager(): ActivityComponentManager {
        return componentManager ?: synchronized(lock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    fun injectIfNecessary(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved-state holder is used only when the application hosts the generated component.
        // If the holder is invalid, it is given the default creation extras.
        if (this.getApplication() is GeneratedComponentManager<*>) {
            val holder = this.componentManager().getSavedStateHandleHolder()
            this.savedStateHandleHolder = holder
            if (holder.isInvalid()) {
                holder.setExtras(this.defaultViewModelCreationExtras)
            }
        }
    }

    fun releaseComponent() {
        // Runs the base onDestroy before clearing the holder, so the holder is released after the
        // base teardown.
        super.onDestroy()
        this.savedStateHandleHolder?.clear()
    }

    /**
     * Sets the price texts from billing. The lifetime price uses index 0, weekly 1 and yearly 2.
     */
    fun updatePrices() {
        binding.tvIapWeeklyPrice.text = viewModel.billing.priceText(1)
        binding.tvIapYearlyPrice.text = viewModel.billing.priceText(2)
        binding.tvIapLifetimePrice.text = viewModel.billing.priceText(0)

        binding.tvIapLifetimeOff.text = StringDecoder.decode("", "")
        // original lifetime price, shown struck through
        val billing = viewModel.billing
        val productId = AppPreferences.lifetimeProductId()
        val catalog = billing.catalog
        // The lifetime product is looked up in the primary products first and then in the
        // secondary products. If neither has it, no reference price is built.
        val pricing = PriceCatalog.findDetails(productId, catalog.primaryProducts)?.pricing()
            ?: PriceCatalog.findDetails(productId, catalog.secondaryProducts)?.pricing()
        var linePrice: String? = null
        if (pricing != null) {
            val formattedPrice = pricing.formattedPrice
            // The currency text is taken from the formatted price. If the price ends in a digit,
            // the symbol comes before the number: for "$4.99" the first digit is at index 1, so
            // the prefix is "$". Otherwise the text after the last digit is used as a suffix.
            val template: String? = when {
                formattedPrice.isEmpty() -> null
                formattedPrice[formattedPrice.length - 1].isDigit() -> {
                    val index = formattedPrice.indexOfFirst { it.isDigit() }
                    if (index >= 0) formattedPrice.substring(0, index) + "" else null
                }
                else -> {
                    val index = formattedPrice.indexOfLast { it.isDigit() }
                    if (index >= 0) "" + formattedPrice.substring(index + 1) else null
                }
            }
            if (!template.isNullOrEmpty()) {
                // The amount in micros is divided by 1,000,000 to give currency units, for example
                // 4,990,000 micros is 4.99, and then scaled by a fixed factor.
                val original = pricing.amountMicros * 1.0 * 1.7241379310344827 / 1000000L
                linePrice = String.format(template, String.format(Locale.US, "", original))
            }
        }
        // Falls back to a fixed decoded text when there is no pricing, the formatted price is
        // empty or no currency text was found.
        binding.tvIapLifetimeLinePrice.text = linePrice ?: StringDecoder.decode("", "")
    }
}
