/*
 * Shows a subscription retention offer with a discounted price and a countdown timer. Loading
 * first checks a slice of the app signature and a slice of the certificate, then reads discount
 * arguments from the intent and logs campaign show events. initViews wires the close, back,
 * restore and subscribe actions, and collects repository flows that finish the screen on purchase,
 * restore or an active subscription, lock the subscribe button while loading, and refresh prices
 * once products arrive. A countdown kept in IapPreferences drives the timer digits and is started
 * only the first time the offer appears. onStart and onDestroy set and clear a shared flag in
 * StringUtils that records whether this screen is showing.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.iap

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import androidx.activity.viewModels
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import billing.IapPreferences
import billing.LinkClickSpan
import billing.RetentionBackCallback
import billing.RetentionClickListener
import billing.RootPreDrawAction
import campaign.CampaignTracker
import campaign.DiscountArgs
import common.applyStatusBarHeight
import compat.getParcelableCompat
import base.BaseActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.setupSystemBars
import dagger.hilt.android.AndroidEntryPoint
import security.SignatureGuard
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.databinding.ActivityIapRetentionBinding
import ui.setupCloseIcon
import strings.StringUtils
import certificate.CertificateGuard
import widget.fitTextSize
import widget.hide
import java.util.Arrays
import strings.StringDecoder

@AndroidEntryPoint
class IapRetentionActivity : BaseActivity<ActivityIapRetentionBinding>() {

    /**
     * Discount arguments read from the launching intent in checkIntegrityAndLoad; when the intent
     * carries none this stays null and no campaign events are logged.
     */
    var discountData: DiscountArgs? = null
    var isCountdownFinished = false
    /**
     * Set to true only in the branch where the offer was shown before and no countdown is active.
     */
    var isDiscountApplied = false

    /**
     * Job collecting the countdown flow, kept so onDestroy can cancel it, because it runs in the
     * view model scope rather than the activity's lifecycle scope.
     */
    var collectJob: Job? = null

    val viewModel: IapViewModel by viewModels()

    override fun createViewBinding(): ActivityIapRetentionBinding {
        val inflate = ActivityIapRetentionBinding.inflate(layoutInflater)
        return inflate
    }

    /**
     * Runs the base loading, then two checks of the same shape, one through SignatureGuard and one
     * through CertificateGuard, and reads the intent only after both have run.
     */
    override fun checkIntegrityAndLoad() {
        super.checkIntegrityAndLoad()
        // An even millisecond timestamp selects the random prefix comparison and an odd one
        // selects the full Arrays.equals comparison, so each path runs on about half the calls.
        val modulus = 2L
        // Compares a part of the signature with the expected bytes, either fully or up to a random position
        try {
            // Takes characters 1779 up to 1810, a 31-character slice; a shorter signature makes
            // substring throw, and the catch below then calls fail().
            val signature = SignatureGuard.readSignature(this).substring(1779, 1810)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % modulus == 0L) {
                // Inclusive end of the prefix check, drawn from 0 up to one less than half the
                // slice's byte length; a 31-byte slice gives 0 to 14.
                val last = SignatureGuard.random.nextInt(0, actual.size / 2)
                var position = 0
                var result = 0
                while (true) {
                    if (position > last) {
                        // 134217728 equals 0x8000000, so the xor below is zero only when every
                        // byte up to last matched.
                        result = 134217728
                        break
                    }
                    if (actual[position] != expected[position]) {
                        // Any result other than 134217728 leaves the xor nonzero and calls fail().
                        result = 16
                        break
                    }
                    position++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while reading or comparing counts as a failed check instead of
            // propagating.
            SignatureGuard.fail()
        }
        try {
            // Same comparison as above, on the 31-character slice starting at 1461 of the
            // certificate guard's signature, failing through CertificateGuard.
            val signature = CertificateGuard.readSignature(this).substring(1461, 1492)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % modulus == 0L) {
                val last = CertificateGuard.random.nextInt(0, actual.size / 2)
                var position = 0
                var result = 0
                while (true) {
                    if (position > last) {
                        result = 134217728
                        break
                    }
                    if (actual[position] != expected[position]) {
                        result = 16
                        break
                    }
                    position++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                CertificateGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateGuard.fail()
        }
        discountData = intent.getParcelableCompat(StringDecoder.decode("", ""), DiscountArgs::class)

        val data = discountData
        if (data != null) {
            val baseEvent = CampaignTracker.currentCampaign()
            // Logs two events per show unless the campaign equals the decoded comparison string;
            // campaign x with percent 50 logs x_discount_show and x_discount_show_50.
            if (baseEvent != StringDecoder.decode("", "")) {
                val logger = CampaignTracker.logger
                logger.logEvent("${baseEvent}_discount_show")
                logger.logEvent("${baseEvent}_discount_show_${data.percent}")
            }
        }
    }

    override fun initViews() {
        setupSystemBars(
            null,
            lightStatusBar = false,
            navigationBarColor = Color.parseColor(StringDecoder.decode("", "")),
        )
        applyStatusBarHeight(R.id.space_status_bar_gap)

        // Fills prices right away from whatever the repository already holds, with fixed
        // fallbacks, so the price views have text before products load.
        updatePrices()

        binding.ivClose.setupCloseIcon()
        // The back callback is tied to this activity's lifecycle, so the dispatcher drops it when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, RetentionBackCallback(this, 1))

        StringUtils.setOnSafeClickListener(binding.tvRestore, RetentionClickListener(this, 0))
        StringUtils.setOnSafeClickListener(binding.btnSubscribe, RetentionClickListener(this, 1))

        val purchaseCompleted = viewModel.repository.purchaseCompleted
        // These collectors are launched in viewModelScope, so they run until the view model is
        // cleared, not until the activity stops.
        viewModel.viewModelScope.launch {
            purchaseCompleted.collect { completed ->
                if (completed) finish()
            }
        }

        val loading = viewModel.repository.loading
        // Disables subscribe while the repository reports loading, so it cannot be pressed again
        // mid-operation.
        viewModel.viewModelScope.launch {
            loading.collect { isLoading ->
                binding.btnSubscribe.isEnabled = !isLoading
            }
        }

        val restoreCompleted = viewModel.repository.restoreCompleted
        viewModel.viewModelScope.launch {
            restoreCompleted.collect { restored ->
                if (restored) finish()
            }
        }

        val productsLoaded = viewModel.repository.productsLoaded
        // When the product list arrives, prices are recomputed from the real formatted values
        // instead of the fallbacks.
        viewModel.viewModelScope.launch {
            productsLoaded.collect { loaded ->
                if (loaded) updatePrices()
            }
        }

        val subscriptionActive = viewModel.repository.subscriptionActive
        viewModel.viewModelScope.launch {
            subscriptionActive.collect { active ->
                if (active) finish()
            }
        }

        // Builds the notice text by inserting two strings into text_tip_indicate, then makes each
        // inserted part clickable.
        val link = getString(2131820636)
        val str = getString(2131821054)
        val full = getString(R.string.text_tip_indicate, link, str)
        val ssb = SpannableString(full)

        // Each span covers the first occurrence of its inserted string in the formatted text.
        val linkStart = full.indexOf(link)
        val linkEnd = linkStart + link.length
        val strStart = full.indexOf(str)
        val strEnd = strStart + str.length
        val linkClickSpan = LinkClickSpan(this, 0)
        // Span variant 1 goes on the first inserted string and variant 0 on the second.
        ssb.setSpan(LinkClickSpan(this, 1), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(linkClickSpan, strStart, strEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.stvPrivacyPolicy.getTextView().text = ssb

        // A previously shown offer without a running countdown is shown at the original price without a timer
        run countdown@{
            // A null active countdown means no timer is running in this process, so either the
            // offer was already used up or this is its first display.
            if (IapPreferences.activeCountdown == null) {
                val prefs = IapPreferences.prefs
                val shownKey = IapPreferences.keyShown
                if (prefs.getBoolean(shownKey, false)) {
                    isDiscountApplied = true
                    var pickPrice = viewModel.repository.formattedPrice(10)
                    if (pickPrice.isEmpty()) {
                        pickPrice = "\$3.99"
                    }
                    binding.tvDiscountPrice.text = getString(R.string.price_format_per_year, pickPrice)
                    val discountView = binding.tvDiscountPrice
                    // Posting requestLayout makes the view re-measure after the current layout
                    // pass, picking up the new text width.
                    discountView.post { discountView.requestLayout() }
                    binding.tvOriginalPrice.hide()
                    // Leaving the run block here skips the countdown collection, so the timer
                    // digits are never updated in this case.
                    return@countdown
                }
                // First display: an end time of 1801000 ms, thirty minutes and one second ahead,
                // is saved along with the shown flag, and then a countdown of the same length
                // starts.
                val endTime = System.currentTimeMillis() + 1801000L
                prefs.putLong(IapPreferences.keyEndTime, endTime)
                prefs.putBoolean(shownKey, true)
                IapPreferences.startCountdown(1801000L)
            }
            val countdown = IapPreferences.countdown
            collectJob = viewModel.viewModelScope.launch {
                countdown.collect { remaining ->
                    val totalSeconds = remaining / 1000
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60
                    binding.tvTimerM1.text = (minutes / 10).toString()
                    binding.tvTimerM2.text = (minutes % 10).toString()
                    binding.tvTimerS1.text = (seconds / 10).toString()
                    binding.tvTimerS2.text = (seconds % 10).toString()
                }
            }
        }

        // getDimension returns pixel values, and fitTextSize receives the sp_32 and sp_20 sizes in
        // that form.
        val activeDp = resources.getDimension(R.dimen.sp_32)
        val targetDp = resources.getDimension(R.dimen.sp_20)
        binding.tvTitle.fitTextSize(activeDp, targetDp)

        val panelView = binding.main
        // The pre-draw action runs once, just before the root's first draw, and then the listener
        // removes itself.
        OneShotPreDrawListener.add(panelView, RootPreDrawAction(panelView, this))

        // Starts the product load; the productsLoaded collector above refreshes the prices when it
        // completes.
        viewModel.loadProducts()

        // Marks the offer as shown on every display, including when the countdown branch already
        // set the flag.
        IapPreferences.prefs.putBoolean(IapPreferences.keyShown, true)

        lifecycleScope.launch {
            updatePrices()
        }
    }

    /**
     * Shows the current price, formattedPrice(11), as the discount price, and the pick price,
     * formattedPrice(10), struck through as the original price; each falls back to a fixed string
     * when the repository returns an empty one.
     */
    fun updatePrices() {
        var priceCurrent = viewModel.repository.formattedPrice(11)
        if (priceCurrent.isEmpty()) {
            priceCurrent = "\$1.99"
        }

        var pickPrice = viewModel.repository.formattedPrice(10)
        if (pickPrice.isEmpty()) {
            pickPrice = "\$3.99"
        }

        binding.tvDiscountPrice.text = getString(R.string.price_format_per_year, priceCurrent)
        val discountView = binding.tvDiscountPrice
        discountView.post { discountView.requestLayout() }
        binding.tvOriginalPrice.text = getString(R.string.price_format_per_year, pickPrice)
        // OR-ing the strike-through flag keeps the view's other paint flags, and repeated calls
        // leave the result unchanged.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Billing starts only on a fresh creation; when the saved state reports a restore,
        // startBilling is skipped.
        if (!viewModel.stateWrapper.wasRestored) {
            viewModel.startBilling(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown collector, which would otherwise keep writing to this activity's
        // views from the longer-lived view model scope.
        collectJob?.cancel(null)
        StringUtils.isRetentionShowing = false
    }

    override fun onStart() {
        super.onStart()
        // Cleared again in onDestroy, so the flag is true from the first start until destruction.
        StringUtils.isRetentionShowing = true
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

}
