/*
 * Lets the user pick an app language from a list, with a confirm button, an ad area and a hint
 * overlay. initServices registers this activity in SelectActionHolder, runs an integrity check,
 * reads the guide-shown flag and routes ListenerRegistry layout callbacks to updateAdLayout, and
 * onDestroy clears the holder and releases the ad loader. setupViews fills the RecyclerView and
 * preselects the saved language, loading it from preferences when no value is cached. Tapping
 * confirm applies the selection and launches NewGuideActivity for a result. While the hint is
 * visible, touches go through a gesture detector that hides the hint on a single tap outside the
 * confirm button and the ad area. onResume shows the hint with a shaking animation once the guide
 * has been shown.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import adapters.LanguageSelectAdapter
import ads.AppServices
import ads.DeviceUtils
import ads.ListenerRegistry
import analytics.IapAnalytics
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import bindings.LanguageSelectBinding
import callbacks.ResultCallback
import checks.ScreenCheck
import common.AppPreferences
import androidx.activity.result.contract.ActivityResultContracts
import integrity.IntegrityCheck
import java.util.Arrays
import language.LanguageOption
import logging.Logger
import prefs.Preferences
import selection.SelectActionHolder
import selection.SelectDataAction
import systembars.StatusBarUtils
import tracking.AnalyticsTracker
import translate.voice.translator.camera.translation.free.all.language.app.R
import util.LifecycleScopeUtil
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import views.ViewBinder
import strings.StringUtils

class LanguageSelectActivity : BaseActivity<LanguageSelectBinding>(6), SelectDataAction {
    companion object {
        /**
         * Preference key whose boolean is read into guideShown in initServices.
         */
        val guideShownKey: String = StringDecoder.decode("", "")
    }

    /**
     * onResume checks this first; when true it opens the guide and skips the hint and the tracker
     * refresh.
     */
    private var pendingOpenGuide: Boolean = false
    private var guideShown: Boolean = false

    private val guideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 8))

    /**
     * Ensures the hint page event is logged once per activity instance, although onResume runs on
     * every return to the screen.
     */
    private var hintShown = false

    /**
     * Created on first use, which is in setupViews when the RecyclerView gets its adapter.
     */
    private val products: LanguageSelectAdapter by lazy {
        LanguageSelectAdapter()
    }

    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(this,object :GestureDetector.SimpleOnGestureListener(){
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Raw coordinates are relative to the screen, which matches the
                // getLocationOnScreen bounds used in isTouchInsideViews.
                val x = e.rawX.toInt()
                val y = e.rawY.toInt()
                if (!isTouchInsideViews(x, y)) {
                    // A tap outside both the confirm button and the ad area hides the hint and
                    // reports the tap as handled.
                    binding.clHint.visibility = View.GONE
                    return true
                }
                return false
            }
            // Returning true makes onTouchEvent report the down event as handled, so
            // dispatchTouchEvent consumes it while the hint is visible.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })
    }

    private val layoutListener: () -> Unit = {
        updateAdLayout()
    }

    // Whether a screen point lies on the confirm button or the ad area.
    private fun isTouchInsideViews(x: Int, y: Int): Boolean {
        // Both edges count as inside: a view at left 100 with width 50 accepts x from 100 to 150.
        fun isPointInView(view: View): Boolean {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height
            return x >= left && x <= right && y >= top && y <= bottom
        }
        return isPointInView(binding.ivSelectOver) || isPointInView(binding.llSelectLanguageAd)
    }

    /**
     * Invoked through ListenerRegistry.onLayoutChanged; the ad area is shown and filled only when
     * the stored VIP state is false, and the cast throws if that value is not a Boolean.
     */
    private fun updateAdLayout() {
        val tag = StringDecoder.decode("", "")
        Logger.log(tag)
        val adLoader = ListenerRegistry.adLoader
        val adLayout = binding.llSelectLanguageAd
        val isVip = AppPreferences.vipState.get() as Boolean
        if (!isVip) {
            ViewBinder.show(adLayout)
            // Small screens get side and bottom padding plus the shade; large screens keep the
            // layout's padding, and the same flag also goes to loadInto.
            if (!DeviceUtils.isLargeScreen()) {
                val dp16 = resources.getDimensionPixelSize(R.dimen.dp_16)
                val dp20 = resources.getDimensionPixelSize(R.dimen.dp_20)
                adLayout.setPadding(dp16, 0, dp16, dp20)
                ViewBinder.show(binding.adShade)
            }
            adLoader.loadInto(this,adLayout,DeviceUtils.isLargeScreen())
        }
    }

    private fun openGuide() {
        // The selected language is applied before the guide starts; with nothing selected the
        // guide is launched without applying one.
        products.selected?.let { LifecycleScopeUtil.applyLanguage(this, it) }
        val intent = Intent(this, NewGuideActivity::class.java)
        guideLauncher.launch(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector is used only while the hint is visible; otherwise touches take the normal
        // dispatch path.
        if (binding.clHint.isVisible) {
            val gestureConsumed = gestureDetector.onTouchEvent(ev)
            if (gestureConsumed) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initServices() {
        super.initServices()
        // Points the holder at this activity until onDestroy clears it.
        SelectActionHolder.current = this
        // Compares a slice of the app's own data with the expected value and fails on a mismatch.
        try {
            // Takes the 31 characters from index 2075 up to 2106; a shorter text makes substring
            // throw, and the catch below treats that as a failure.
            val s = IntegrityCheck.readSignature(this).substring(2075, 2106)
            val bytes = s.toByteArray()
            val expected = "".toByteArray()
            // The parity of the clock picks the path: an even time compares a random-length
            // prefix, and an odd time compares the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // end falls in 0 until size/2, and the loop compares indices 0 through end, so 31
                // bytes give end between 0 and 14.
                val end = IntegrityCheck.random.nextInt(0, bytes.size / 2)
                var i = 0
                var matchFlag = 0
                while (true) {
                    if (i > end) {
                        // 134217728 equals 0x8000000, so the xor below is zero only when the loop
                        // passes end with every byte equal; a mismatch leaves 16, which gives a
                        // non-zero result and fails.
                        matchFlag = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        matchFlag = 16
                        break
                    }
                    i++
                }
                if ((matchFlag xor 0x8000000) != 0) {
                    IntegrityCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.fail()
        }
        ScreenCheck.run(this)
        // Read once here; every onResume uses this value.
        guideShown = Preferences.getInstance(this).getBoolean(guideShownKey, false)
        // The assignment replaces any listener registered earlier in the shared registry.
        ListenerRegistry.onLayoutChanged = layoutListener
        AppServices.languageAds.loader().attach(this)
    }

    override fun setupViews() {
        StatusBarUtils.setupSystemBars(
            this,
            lightStatusBar = false
        )
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.spaceStatusBarGap.setPadding(
            0,
            LifecycleScopeUtil.statusBarHeight(this), 0, 0
        )
        binding.rcvLanguageList.layoutManager = LinearLayoutManager(this)
        binding.rcvLanguageList.adapter = products
        val adapter = products
        // Preferences are read only when no language is cached; an empty stored value is skipped,
        // and an unknown name makes valueOf throw, which is caught so the list shows no
        // preselection.
        if (LifecycleScopeUtil.savedLanguage == null) {
            try {
                val saved = Preferences.getInstance(this).getString("")
                if (saved.isNotEmpty()) {
                    LifecycleScopeUtil.savedLanguage = LanguageOption.valueOf(saved)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        val savedLanguage = LifecycleScopeUtil.savedLanguage
        if (savedLanguage != null) {
            adapter.selected = savedLanguage
            // Only the saved language's row is redrawn to show it as selected.
            adapter.notifyItemChanged(adapter.items.indexOf(savedLanguage))
        }

        LifecycleScopeUtil.addItemSpacing(
            binding.rcvLanguageList,
            resources.getDimensionPixelSize(R.dimen.dp_14)
        )
        StringUtils.setOnClick(binding.ivSelectOver) {
            openGuide()
        }
        val s = StringDecoder.decode("", "")

        // Both page and select events are logged each time setupViews runs.
        IapAnalytics.pageEvents.log(s)

        val s1 = StringDecoder.decode("", "")
        IapAnalytics.selectEvents.track(s1)
    }

    // Binds the inflated layout; a missing view is reported by its resource name.
    override fun createBinding(): LanguageSelectBinding {
        val view = layoutInflater.inflate(R.layout.activity_language_select, null, false)
        var id = R.id.ad_shade
        val adShade = ViewBindings.findChildViewById<View>(view, R.id.ad_shade) as AppCompatImageView?
        if (adShade != null) {
            id = R.id.cl_hint
            val clHint = ViewBindings.findChildViewById<View>(view, R.id.cl_hint) as ConstraintLayout?
            if (clHint != null) {
                id = R.id.iv_guide_arrow
                if ((ViewBindings.findChildViewById<View>(view, R.id.iv_guide_arrow) as AppCompatImageView?) != null) {
                    id = R.id.iv_select_over
                    val ivSelectOver = ViewBindings.findChildViewById<View>(view, R.id.iv_select_over) as AppCompatImageView?
                    if (ivSelectOver != null) {
                        id = R.id.ll_select_language_ad
                        val llSelectLanguageAd = ViewBindings.findChildViewById<View>(view, R.id.ll_select_language_ad) as LinearLayout?
                        if (llSelectLanguageAd != null) {
                            id = R.id.rcv_language_list
                            val rcvLanguageList = ViewBindings.findChildViewById<View>(view, R.id.rcv_language_list) as RecyclerView?
                            if (rcvLanguageList != null) {
                                val root = view as ConstraintLayout
                                id = R.id.sc_ad
                                if ((ViewBindings.findChildViewById<View>(view, R.id.sc_ad) as ScrollView?) != null) {
                                    id = R.id.space_arrow
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.space_arrow) as Space?) != null) {
                                        id = R.id.space_status_bar_gap
                                        val spaceStatusBarGap = ViewBindings.findChildViewById<View>(view, R.id.space_status_bar_gap) as FrameLayout?
                                        if (spaceStatusBarGap != null) {
                                            id = R.id.tv_hint
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_hint) as AppCompatTextView?) != null) {
                                                id = R.id.tv_language_title
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_language_title) as AppCompatTextView?) != null) {
                                                    return LanguageSelectBinding(
                                                        root, adShade, clHint, ivSelectOver,
                                                        llSelectLanguageAd, rcvLanguageList, spaceStatusBarGap
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared ad loader used by updateAdLayout for this activity.
        ListenerRegistry.adLoader.release(this)
        SelectActionHolder.current = null
    }

    override fun onResume() {
        super.onResume()
        // The return skips the hint, its animation and the tracker refresh for this resume.
        if (pendingOpenGuide) {
            openGuide()
            return
        }
        if (guideShown) {
            // 引导手势提示
            if (hintShown.not()) {
                hintShown = true
                val s = StringDecoder.decode("", "")
                IapAnalytics.pageEvents.log(s)
            }
            ViewBinder.show(binding.clHint)
            // The offset is 5 dp rounded to pixels, for example density 3 gives 5 times 3 plus
            // 0.5, which is 15.5, truncated to 15 px.
            val shake = ObjectAnimator.ofFloat(
                binding.clHint,
                StringDecoder.decode("", ""),
                0f,
                (5.0f * resources.displayMetrics.density + 0.5).toInt().toFloat()
            )
            // Moves out for 1.5 s and back for 1.5 s, reversing without end.
            shake.duration = 1500
            shake.repeatCount = ValueAnimator.INFINITE
            shake.repeatMode = ValueAnimator.REVERSE
            shake.interpolator = AccelerateDecelerateInterpolator()
            shake.start()
        }
        // A failing refresh is printed and does not interrupt onResume.
        kotlin.runCatching {
            AnalyticsTracker.refresh()
        }.onFailure {
            it.printStackTrace()
        }
    }
}
