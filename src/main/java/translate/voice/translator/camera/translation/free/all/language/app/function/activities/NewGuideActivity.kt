/*
 * Runs a two-page onboarding pager with a native ad area and a Next button. initData sets up the
 * window and checks the app signature, calling IntegrityChecker.fail when the check does not pass.
 * setupViews then either shows an already loaded guide ad or starts loading one, and builds the
 * pages. setupRecyclerView wires the pager, dots indicator and Next button to each other. When
 * pendingFinish is true on resume, finishWithResult saves the guide-finished flag and returns
 * RESULT_OK; the guide ad manager gets adListener during setup and is released in onDestroy.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import adapters.GuideAdapter
import ads.AdProvider
import ads.DeviceUtils
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import databinding.GuideBinding
import feature.GuideAdListener
import guide.GuidePageChangeCallback
import integrity.IntegrityChecker
import listeners.ButtonClickListener
import listeners.PostedAction
import locale.LocaleHelper
import observers.DataChangeObserver
import pager.ViewPagerBridge
import prefs.PrefsWriter
import settings.SettingsConfig
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.views.AdLoadingView
import translate.voice.translator.camera.translation.free.all.language.app.function.views.indicator.DotsIndicator
import utils.ActivityUtils
import views.ViewBinder
import window.WindowHelper
import strings.StringDecoder
import androidx.viewbinding.ViewBindings

class NewGuideActivity :
    BaseActivity<GuideBinding>() {
    /**
     * Read in onResume: while true, the activity finishes with a result as soon as it comes back
     * to the foreground.
     */
    var pendingFinish = false
    /**
     * The pager pages, filled only while the list is empty so a repeated setup adds no duplicate
     * pages; this same list is handed to GuideAdapter.
     */
    val stepViews = ArrayList<View>()

    /**
     * Built on first use, which is its registration with the guide ad manager in setupViews.
     */
    val adListener by lazy {
        GuideAdListener(this)
    }

    override fun initData() {
        super.initData()
        WindowHelper.setup(this)
        // Verifies the signing signature; on some runs only a random prefix of it is compared
        try {
            val signature = IntegrityChecker.signature(this).substring(273, 304)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val lastIndex = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var matches = true
                for (index in 0..lastIndex) {
                    if (actual[index] != expected[index]) {
                        matches = false
                        break
                    }
                }
                if (!matches) {
                    IntegrityChecker.fail()
                }
                return
            }
            if (!expected.contentEquals(actual)) {
                IntegrityChecker.fail()
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
    }

    override fun setupViews() {
        setupToolbar(isLightStatusBar = false)
        ActivityUtils.handleScrollViewForNavigation(this, R.id.view_pager)

        val adHolder = AdProvider.guideNativeAd
        // The listener is added before the loaded check, so a load started in the else branch can
        // report back to this screen.
        adHolder.manager().addListener(adListener)
        // With an ad already loaded, the shadow is shown, the loading view is hidden and the ad is
        // drawn into llAdContent at once. Otherwise the loading view stays visible, an action is
        // posted on the root layout and a load starts.
        if (adHolder.manager().hasLoadedAd(this)) {
            ViewBinder.show(binding.viewAdShadow)
            ViewBinder.hide(binding.viewAdLoading)
            adHolder.manager()
                .showAd(this, binding.llAdContent, DeviceUtils.isLargeScreen())
        } else {
            binding.layoutRoot.post(PostedAction(this, 28))
            adHolder.manager().loadAd(this)
        }

        setupRecyclerView()
    }

    /**
     * Looks up each child in a fixed order and sets missingId before each lookup, so the exception
     * names the first view that is absent. For example, if ll_ad_content and sv_ad are found but
     * tv_next is not, missingId is R.id.tv_next and its resource name ends the message.
     */
    override fun inflateBinding(): GuideBinding {
        val view = layoutInflater.inflate(R.layout.activity_new_guide, null, false)
        var missingId = R.id.ll_ad_content
        val llAdContent = ViewBindings.findChildViewById<View>(view, R.id.ll_ad_content) as LinearLayout?
        if (llAdContent != null) {
            val root = view as ConstraintLayout
            missingId = R.id.sv_ad
            if ((ViewBindings.findChildViewById<View>(view, R.id.sv_ad) as ScrollView?) != null) {
                missingId = R.id.tv_next
                val tvNext = ViewBindings.findChildViewById<View>(view, R.id.tv_next) as AppCompatTextView?
                if (tvNext != null) {
                    missingId = R.id.view_ad_loading
                    val viewAdLoading = ViewBindings.findChildViewById<View>(view, R.id.view_ad_loading) as AdLoadingView?
                    if (viewAdLoading != null) {
                        missingId = R.id.view_ad_shadow
                        val viewAdShadow = ViewBindings.findChildViewById<View>(view, R.id.view_ad_shadow) as AppCompatImageView?
                        if (viewAdShadow != null) {
                            missingId = R.id.view_indicator
                            val viewIndicator = ViewBindings.findChildViewById<View>(view, R.id.view_indicator) as DotsIndicator?
                            if (viewIndicator != null) {
                                missingId = R.id.view_pager
                                val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager2?
                                if (viewPager != null) {
                                    // The root ConstraintLayout fills two arguments, and the
                                    // ScrollView is only checked for presence without being kept
                                    // in the binding.
                                    return GuideBinding(
                                        root,
                                        llAdContent,
                                        root,
                                        tvNext,
                                        viewAdLoading,
                                        viewAdShadow,
                                        viewIndicator,
                                        viewPager,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    private fun setupRecyclerView() {
        // The loading view mirrors for right-to-left locales and is drawn as a card only on
        // screens that are not large.
        binding.viewAdLoading.setIsRtl(TextUtils.getLayoutDirectionFromLocale(LocaleHelper.currentLocale(this)) == View.LAYOUT_DIRECTION_RTL)
        binding.viewAdLoading.setIsCard(!DeviceUtils.isLargeScreen())
        stepViews.let { views ->
            if (views.isEmpty()) {
                // Large screens get the big first-step layout and others get the small one; step
                // two is the same for both. The pager is passed as parent only for layout params,
                // since the adapter attaches the pages itself.
                if (DeviceUtils.isLargeScreen()) {
                    layoutInflater.inflate(
                        R.layout.layout_guide_step1_big,
                        binding.viewPager,
                        false,
                    ).also(views::add)
                    views.add(createStep2View())
                } else {
                    layoutInflater.inflate(
                        R.layout.layout_guide_step1_small,
                        binding.viewPager,
                        false,
                    ).also(views::add)
                    views.add(createStep2View())
                }
            }
        }

        binding.viewPager.adapter = GuideAdapter(this, stepViews)

        binding.viewPager.registerOnPageChangeCallback(
            GuidePageChangeCallback(),
        )

        // Attach the dots indicator to the pager
        val viewPager = binding.viewPager
        val indicator = binding.viewIndicator
        val pagerAdapter = viewPager.adapter
            ?: throw IllegalStateException(StringDecoder.decode("", ""))
        // Each adapter data change redraws the dots, and refreshDots also runs once below so the
        // dots match the pages from the start.
        pagerAdapter.registerAdapterDataObserver(DataChangeObserver({ indicator.refreshDots() }, 0))
        indicator.setPager(ViewPagerBridge(viewPager, 16))
        indicator.refreshDots()

        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, so turning off
        // overscroll there removes the edge glow past the first and last page.
        val pagerChild = binding.viewPager.getChildAt(0)
        if (pagerChild is RecyclerView) {
            pagerChild.overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.tvNext.setOnClickListener(ButtonClickListener(this, 10))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addListener and load calls in setupViews so the shared ad manager lets go
        // of this activity.
        AdProvider.guideNativeAd.manager().release(this)
    }

    override fun onResume() {
        super.onResume()
        if (pendingFinish) {
            finishWithResult()
        }
    }

    fun createStep2View(): View {
        val layout = layoutInflater.inflate(R.layout.layout_guide_step2, binding.viewPager, false)
        // The step-two page holds its own feature list, with a GuideAdapter built from the
        // activity alone.
        layout.findViewById<RecyclerView>(R.id.rv_features).adapter = GuideAdapter(this)
        return layout
    }

    fun finishWithResult() {
        // The flag is set both on the in-memory settings and in stored prefs, so the running
        // process and later launches both see the guide as finished before the caller gets
        // RESULT_OK.
        val settings = settingsLazy.value
        settings.guideFinished = true
        PrefsWriter.putBoolean(settings.prefs, SettingsConfig.KEY_GUIDE_FINISHED, true)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
