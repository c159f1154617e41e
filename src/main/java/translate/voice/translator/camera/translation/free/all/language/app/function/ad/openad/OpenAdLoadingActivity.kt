/*
 * Shows an app-open ad from a loading screen, picking one of two paths by
 * DeviceUtils.isEligible(): AppOpenAdManager, whose loader shows the ad inside adContainer, or
 * FallbackAdManager, which shows a full-screen AppOpenAd and then finishes this activity. onCreate
 * shows at once when canShowAd() is true and otherwise calls loadAd(), which starts a load only
 * when nothing is loading or ready and arms a timeout Timer when a maximum load time is
 * configured. handleAdLoadFinish cancels that timer and then shows or finishes; in the background
 * it sets adLoadFinished so onResume repeats the decision. A clicked flag kept in the view model's
 * saved state makes onResume finish the activity.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.ad.openad

import adloader.AdLoaderHolder
import adloader.AdStateListener
import admanager.AppLaunchState
import admanager.AppOpenAdManager
import admanager.FallbackAdManager
import admanager.LoadTimeoutTask
import ads.NativeAdLoadListener
import ads.OpenAdLoadCallback
import callback.BackPressCallback
import core.BaseActivity
import databinding.OpenAdLoadingBinding
import device.DeviceUtils
import fullscreen.FullScreenCallback
import handler.AdLoadHandler
import locale.LocaleUtils
import plan.UserPlanManager
import protection.ThirdGuard
import sdk.AdSdkInitializer
import security.FourthGuard
import state.ActivityStateChecker
import utils.ActivityUtils
import logging.Logger
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Timer
import translate.voice.translator.camera.translation.free.all.language.app.R
import strings.StringDecoder
import androidx.viewbinding.ViewBindings

class OpenAdLoadingActivity : BaseActivity<OpenAdLoadingBinding>() {

    companion object {
        /**
         * In this file it is only ever set to false, in onDestroy and in onStop while finishing.
         */
        var adShowing = false

        /**
         * Eligible devices log under the manager's tag; others use a decoded constant.
         */
        fun getLogTag(): String =
            if (DeviceUtils.isEligible()) AppOpenAdManager.instance().tag
            else StringDecoder.decode("", "")

        /**
         * The timer is cancelled on both branches, so a timeout cannot act once loading has ended;
         * if the ad turns out not to be available, the activity finishes instead of waiting.
         */
        fun handleAdLoadFinish(activity: OpenAdLoadingActivity) {
            if (ActivityStateChecker.isForeground(activity)) {
                Logger.log("#" + getLogTag() + " OpenAdLoadingActivity: onAdLoadFinish")
                activity.loadTimer?.cancel()
                if (activity.canShowAd()) {
                    activity.showAd()
                } else {
                    activity.finish()
                }
            } else {
                activity.loadTimer?.cancel()
                // Not in the foreground: handled again in onResume
                activity.adLoadFinished = true
            }
        }
    }

    /**
     * Created lazily by viewModels(), so it outlives configuration changes along with its
     * saved-state handle.
     */
    val viewModel: OpenAdLoadingViewModel by viewModels()

    /**
     * Null until loadAd arms a timeout; each loadAd call replaces it with a new Timer.
     */
    var loadTimer: Timer? = null

    /**
     * Set only when loading finished while the activity was not in the foreground; onResume
     * consumes it and resets it.
     */
    var adLoadFinished = false

    /**
     * Listener given to FallbackAdManager on the fallback path.
     */
    val adListener = AdStateListener(this, 5)

    /**
     * Callback registered with AppOpenAdManager on the eligible path.
     */
    val adCallback = AdLoadHandler(this, 2)

    override fun onCreate() {
        super.onCreate()
        // FourthGuard.check runs before the signature check.
        FourthGuard.check(this)
        // Integrity check: a slice of the signature text must match the expected bytes,
        // either fully or on a random-length prefix
        try {
            // The 31-character slice from 1631 up to 1662 is checked with the same prefix-or-full
            // scheme, chosen by clock parity.
            val signature = ThirdGuard.signatureText(this).substring(1631, 1662)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = ThirdGuard.random.nextInt(0, actual.size / 2)
                // Starts at 0x8000000 so the xor is zero unless a mismatch set it to 16.
                var result = 134217728
                var index = 0
                while (index <= last) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    ThirdGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                ThirdGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ThirdGuard.fail()
        }
        if (canShowAd()) {
            // The coroutine is tied to the activity's lifecycle and is cancelled if it is
            // destroyed.
            lifecycleScope.launch { showAd() }
        } else {
            loadAd()
        }
    }

    override fun initViews() {
        configureSystemBars(hideNavigation = false, fullscreen = false)
        ActivityUtils.configureWindow(this)
        ActivityUtils.setVisible(binding.adContainer, true)
        // A value of 1 is the right-to-left direction; the progress animation is mirrored, and
        // only in that case does this method start it.
        if (TextUtils.getLayoutDirectionFromLocale(LocaleUtils.currentLocale(this)) == 1) {
            binding.viewSplashProgress.scaleX = -1.0f
            binding.viewSplashProgress.playAnimation()
        }
        onBackPressedDispatcher.addCallback(BackPressCallback(true))
    }

    /**
     * Checks six children in order but keeps only the container and the progress animation in the
     * binding; id names the first one missing.
     */
    override fun createBinding(): OpenAdLoadingBinding {
        val view = layoutInflater.inflate(R.layout.activity_open_ad_loading, null, false)
        var id = R.id.ad_container
        val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_container)
        if (adContainer != null) {
            id = R.id.ic_splash_logo_bg
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_splash_logo_bg) != null) {
                id = R.id.iv_splash_hi
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_splash_hi) != null) {
                    id = R.id.iv_splash_logo
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_splash_logo) != null) {
                        id = R.id.iv_splash_title
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.iv_splash_title) != null) {
                            id = R.id.tv_splash_desc
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_splash_desc) != null) {
                                id = R.id.view_splash_progress
                                val viewSplashProgress =
                                    ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.view_splash_progress)
                                if (viewSplashProgress != null) {
                                    return OpenAdLoadingBinding(view as ConstraintLayout, adContainer, viewSplashProgress)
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
        adShowing = false
        Logger.log("#" + getLogTag() + " OpenAdLoadingActivity: onDestroy")
        // Releases the manager's hold on this activity once it is destroyed.
        AppOpenAdManager.instance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A pending load result takes priority over the click check, and the flag is cleared first
        // so it is handled once.
        if (adLoadFinished) {
            adLoadFinished = false
            if (canShowAd()) {
                showAd()
            } else {
                loadAd()
            }
        } else {
            // get returns null when the key was never set, and comparing with true treats that as
            // not clicked.
            val clicked = viewModel.savedState.get<Boolean>(OpenAdLoadingViewModel.CLICKED_KEY) == true
            if (clicked) {
                // Reset before finishing, so a restored state does not finish a later instance
                // again.
                viewModel.savedState[OpenAdLoadingViewModel.CLICKED_KEY] = false
                Logger.log("#" + getLogTag() + " OpenAdLoadingActivity: onResume, clicked ad, finish activity")
                AppLaunchState.get().onAdClicked(this)
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            adShowing = false
        }
    }

    /**
     * Eligibility decides which manager answers; it matches the split in loadAd and showAd.
     */
    fun canShowAd(): Boolean {
        return if (DeviceUtils.isEligible()) {
            AppOpenAdManager.instance().isAvailable(this)
        } else {
            FallbackAdManager.instance.isReady()
        }
    }

    /**
     * On the eligible path a load starts only if the manager is enabled, has no available ad and
     * is not already loading; otherwise it just notifies the callback of the current state. The
     * timeout is armed in every case.
     */
    fun loadAd() {
        if (DeviceUtils.isEligible()) {
            AppOpenAdManager.instance().addListener(adCallback)
            val manager = AppOpenAdManager.instance()
            if (manager.isEnabled()) {
                manager.activityRef = WeakReference(this)
                if (manager.isAvailable(this)) {
                    manager.notifyLoaded()
                } else if (manager.isLoading) {
                    manager.notifyLoading()
                } else {
                    // The old pending state and ad are dropped before a new load, and the enabled
                    // flag is checked again afterwards.
                    manager.clearPending()
                    manager.destroyAd()
                    if (manager.isEnabled()) {
                        manager.isLoading = true
                        // The loader is built once and reused, with the manager's listener wired
                        // in when it is created.
                        if (manager.adLoader == null) {
                            val name = manager.tag
                            val adUnitId = manager.adUnitId(this)
                            val newLoader = AdLoaderHolder(name, adUnitId, manager.adConfig)
                            manager.adLoader = newLoader
                            newLoader.listener = manager.loaderListener
                        }
                        val loader = manager.adLoader
                        if (loader != null) {
                            val logTag = loader.logTag
                            val appContext = applicationContext
                            // The SDK is initialized before any request, on both paths.
                            AdSdkInitializer.initialize(appContext)
                            // Skips the request when the loader is busy or already holds a loaded
                            // or cached ad, which prevents duplicate loads.
                            if (!loader.isLoading && loader.loadedAd == null && loader.cachedAd == null) {
                                val loaderContext = appContext.applicationContext
                                if (loader.isLoadBlocked(loaderContext)) {
                                    loader.onLoadBlocked(loaderContext)
                                } else {
                                    try {
                                        val builder = AdLoader.Builder(loaderContext, loader.unitId)
                                        builder.withAdListener(NativeAdLoadListener(loader, loaderContext))
                                        loader.loadWith(loaderContext, builder)
                                        // isLoading is set only after loadWith returns; on an
                                        // exception it is reset and the listener gets the log tag,
                                        // a colon and the message.
                                        loader.isLoading = true
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        loader.isLoading = false
                                        loader.listener?.onLoadError(logTag + ":" + e.message)
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val manager = FallbackAdManager.instance
            // The fallback manager's listener is replaced with this activity's listener on every
            // call.
            manager.listener = adListener
            val appContext = applicationContext
            AdSdkInitializer.initialize(appContext)
            if (!manager.isLoading && !manager.isReady()) {
                if (manager.isLoadBlocked(appContext)) {
                    manager.onLoadBlocked(appContext)
                } else {
                    // isLoading is set before the asynchronous AppOpenAd.load, whose result goes
                    // to OpenAdLoadCallback built on the application context.
                    manager.isLoading = true
                    val request = AdRequest.Builder().build()
                    AppOpenAd.load(appContext, manager.adUnitId(appContext), request, OpenAdLoadCallback(appContext))
                }
            }
        }

        // Logged whether or not a request was actually started.
        Logger.log("#" + getLogTag() + " OpenAdLoadingActivity: load OpenAd")

        val config = UserPlanManager.loadTimeConfig
        Logger.log("#" + getLogTag() + " openAdLoadTimeMax == " + config.getOpenAdConfig().maxLoadTimeMillis)

        // Gives up waiting for the ad once the configured maximum load time has passed
        if (config.getOpenAdConfig().maxLoadTimeMillis > 0L) {
            // Inside apply, this is the Timer, so the activity is named with a label. For example,
            // with maxLoadTimeMillis of 5000 the task runs once on the timer's thread after five
            // seconds unless handleAdLoadFinish cancels it.
            loadTimer = Timer().apply {
                schedule(LoadTimeoutTask(this@OpenAdLoadingActivity), config.getOpenAdConfig().maxLoadTimeMillis)
            }
            Logger.log("#" + getLogTag() + " openAdLoadTimeMax == " + config.getOpenAdConfig().maxLoadTimeMillis + "timer start")
        }
    }

    /**
     * The eligible path keeps the activity open while the loader shows the ad in the container;
     * the fallback path always finishes it after the attempt.
     */
    fun showAd() {
        if (DeviceUtils.isEligible()) {
            // Goes fullscreen before the ad is drawn into the container.
            configureSystemBars(fullscreen = true)
            ActivityUtils.setWindowFlag(window, true)
            val manager = AppOpenAdManager.instance()
            val container = binding.adContainer
            if (manager.isEnabled()) {
                manager.activityRef = WeakReference(this)
                manager.containerRef = WeakReference(container)
                if (manager.isAvailable(this)) {
                    // Makes the container visible only when it is not already visible.
                    if (container.visibility != View.VISIBLE) {
                        container.visibility = View.VISIBLE
                    }
                    manager.adLoader?.show(this, container, manager.adConfig)
                }
            }
        } else {
            val manager = FallbackAdManager.instance
            val appContext = applicationContext
            // An ad already on screen is reported as not shown.
            if (manager.isShowing) {
                manager.listener?.onShowComplete(false)
            } else if (!manager.isReady()) {
                // With no ad ready, a new load starts and the show is reported as not done.
                manager.loadAd(appContext)
                manager.listener?.onShowComplete(false)
            } else {
                // The full-screen callback is set before show so its events are received;
                // isShowing is set before the call, and a failed show triggers a reload.
                manager.appOpenAd?.fullScreenContentCallback = FullScreenCallback(appContext, 4)
                try {
                    manager.isShowing = true
                    manager.appOpenAd?.show(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    manager.loadAd(appContext)
                }
            }
            // Finishes on every fallback branch, including after a successful show, because the
            // fallback ad is displayed as full-screen content outside this activity's layout.
            finish()
        }
    }
}
