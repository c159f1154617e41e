/*
 * Decides when the app open ad may load and show, on top of the shared open-ad controller. The
 * constructor reads the remote switch into enabled and attaches a listener. getAdUnits and
 * fetchAdId supply the single ad unit, and offer nothing while the frequency interval has not
 * passed. isAdAvailable, isEligibleActivity and isEligibleActivityStrict screen a resumed
 * activity, and isAdLoaded and refresh combine those checks with the controller's ready and
 * loading state. The companion keeps one instance and tells ad SDK screens apart from the app's
 * own, while adShown and the last resumed screen are shared with the activity callbacks through
 * alias properties.
 */
package ad.gate

import android.app.Activity
import android.content.Context
import app.dialog2.RateFlags
import app.debug.ui.DebugSettings
import app.policy.PolicyFlags
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfig
import app.support.AdRequest
import app.ui.callbacks.ActivityActionTask
import app.misc.AppUtils
import analytics.Analytics
import ads.AdListener
import ad.loader.AppOpenAdController
import logging.Logger
import model.AdUnitKey
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity
import com.google.android.gms.ads.AdActivity
import ltd.zank.feedback.FeedbackActivity
import xd.t
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.OpenAdLoadingActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

class AdGateManager(context: Context) : AppOpenAdController(context), placement.AppOpenAdPlacement {

        // A field, as the Java screens set it directly; setAdShown for the ad listeners.
        @JvmField
        var adShown = false

        fun setAdShown(value: Boolean) {
                adShown = value
        }
        /**
         * Set by the activity callbacks through lastActivityRefRef and held weakly, so a finished
         * screen can still be collected. While it points to an ad screen, both eligibility checks
         * refuse, so the screen resumed right after an ad gets no open ad.
         */
        var lastActivityRef: WeakReference<Activity>? = null
        /**
         * Holds only the permission hint screen and is also exposed as availableAdNetworks.
         */
        val excludedActivities = listOf(PermissionHintActivity::class)
        val actionTask: ActivityActionTask

        /** The screen now in front, as last told by the activity callbacks. */
        var currentActivityRef: WeakReference<Activity>? = null

        /** The last resumed screen: [lastActivityRef], under the name the activity callbacks use. */
        var lastActivityRefRef: WeakReference<Activity>?
                get() = lastActivityRef
                set(value) {
                        lastActivityRef = value
                }

        /** Listens on the app's other open-ad loader, so an ad shown by it counts as shown here too. */
        val listeningController2: AdListener = AdGateListener(1, context, this)

        /** Skips the open ad on the next resume (a system dialog took the focus): [adShown], under the camera screen's name. */
        var skipNextResume: Boolean
                get() = adShown
                set(value) {
                        adShown = value
                }

        /** Screens on which the ad flags are left as they are. */
        val availableAdNetworks: List<kotlin.reflect.KClass<out Activity>>
                get() = excludedActivities

        /**
         * enabled stays true when no config has been fetched or the key holds any value other than
         * 0. For example, the key at 0 turns the open ad off and the key at 1 leaves it on. The
         * listener added here goes through the logging override of addListener.
         */
        init {
                val config = RemoteConfig.instance.getConfig().json
                enabled = !(config != null && config.optInt(RemoteConfig.APP_OPEN_KEY) == 0)
                actionTask = ActivityActionTask(this, 4)
                addListener(AdGateListener(0, context, this))
        }

        /**
         * Refuses when no ad can be requested, when the screen is the splash, feedback, language,
         * float, permission-hint or open-ad loading screen, or when it or the last resumed screen
         * is an ad screen. Otherwise it accepts only classes whose name begins with the app's
         * package name, which keeps out screens from libraries outside that package.
         */
        fun isEligibleActivity(activity: Activity): Boolean {
                // 不满足基本条件：广告不可用、excluded activity
                if (!isAdAvailable(activity) ||
                                activity is SplashActivity ||
                                activity is FeedbackActivity ||
                                activity is SelectLanActivity ||
                                activity is FloatActivity ||
                                activity is PermissionHintActivity ||
                                activity is OpenAdLoadingActivity ||
                                isAdActivity(activity) ||
                                lastActivityRef?.get()?.let { isAdActivity(it) } == true
                ) {
                        return false
                }

                // 必须是本 App 的页面
                return activity.componentName.className.startsWith(activity.packageName)
        }

        // 在 isEligibleActivity 的基础上，另外检查首页/翻译结果页及各标志位
        fun isEligibleActivityStrict(activity: Activity): Boolean {
                // Beyond the basic checks, any showing rate, ask, thank or policy dialog blocks
                // the ad, and one true entry in any of the three flag maps is enough to refuse.
                // filterValues keeps only entries equal to true, so false or null entries never
                // block.
                if (!isAdAvailable(activity) ||
                                activity is SplashActivity ||
                                activity is FeedbackActivity ||
                                activity is SelectLanActivity ||
                                activity is FloatActivity ||
                                activity is PermissionHintActivity ||
                                activity is OpenAdLoadingActivity ||
                                isAdActivity(activity) ||
                                lastActivityRef?.get()?.let { isAdActivity(it) } == true ||
                                (FeatureFlags.interstitialEnabled &&
                                        (activity is HomeActivity ||
                                                activity is TranslateResultActivity)) ||
                                RateFlags.rateDialogShowing ||
                                RateFlags.askDialogShowing ||
                                RateFlags.thankDialogShowing ||
                                PolicyFlags.dialogShowing ||
                                FeatureFlags.flagMap.filterValues { it == true }.isNotEmpty() ||
                                PolicyFlags.flagMap.filterValues { it }.isNotEmpty() ||
                                RateFlags.flags.filterValues { it == true }.isNotEmpty()
                ) {
                        return false
                }
                return activity.componentName.className.startsWith(activity.packageName)
        }

        /**
         * Logs the listener count after each registration, including the one added in init.
         */
        override fun addListener(listener: AdListener) {
                super.addListener(listener)
                Logger.log(t.i("", ""), "#$adName addListener size: ${listeners.size}")
        }

        override fun getAdName(): String
                = t.i("", "")

        /**
         * Returns an empty map while AdFrequencyChecker reports that the interval since the last
         * ad has not elapsed, so no unit is offered. Otherwise it returns one unit under a fixed
         * AdUnitKey.
         */
        override fun getAdUnits(context: Context): LinkedHashMap<AdUnitKey, String> {
                if (!AdFrequencyChecker.isAdIntervalElapsed(context)) {
                        Logger.log(
                                t.i("", ""),
                                t.i("", "")
                        )
                        return linkedMapOf()
                }
                val isNewUser = Analytics.isNewUser()
                Logger.log(t.i("", ""), "#$adName get Ad Id isNewUser = $isNewUser")
                return linkedMapOf(
                        AdUnitKey(t.i("", "")) to fetchAdId(context),
                )
        }

        /**
         * Runs the debug hook on every call, so each isAdAvailable check, and with it each
         * eligibility check, triggers it too. Ad-free users get a blank id, which makes
         * isAdAvailable false.
         */
        private fun fetchAdId(context: Context): String {
                val isNewUser = Analytics.isNewUser()
                Logger.log(t.i("", ""), "#$adName get Ad Id isNewUser = $isNewUser")
                DebugSettings.enhanceDebugInfo(context)
                return if (AppUtils.isAdFree(context)) {
                        ""
                } else if (isNewUser) {
                        AdRequest("", 4).getAdId()
                } else {
                        AdRequest("", 4).getAdId()
                }
        }

        /**
         * Needs both the remote switch and a non-blank unit id. fetchAdId is called afresh each
         * time, so a change in the ad-free state shows on the next check.
         */
        fun isAdAvailable(context: Context): Boolean {
                return enabled && !fetchAdId(context).isBlank()
        }

        /** Whether the app open ad is loaded and may show on this screen. */
        fun isAdLoaded(activity: Activity): Boolean {
                // Readiness comes from the controller and eligibility from isEligibleActivity; the
                // strict check is not used here.
                return isReady(activity) && isEligibleActivity(activity)
        }

        /** Loads the app open ad ahead when none is loaded or loading (the home screen calls it as its tab changes). */
        fun refresh(activity: Activity) {
                // The loadingStarted check stops a second request while one is under way, and the
                // isReady check skips loading when an ad is already held.
                if (enabled && !isReady(activity) && !loadingStarted) {
                        loadAd(activity)
                }
        }

        /** Whether a full-screen ad may show on the next page (read and set by the screens). */
        @JvmField
        var isShowFullAd = false

        companion object : adloader.AdManager {
                /** This companion, under the name the Java callers use. */
                @JvmField
                val companion: Companion = this

                /**
                 * Volatile so that the unlocked first read in getInstance sees a fully built
                 * instance.
                 */
                @Volatile
                var instance: AdGateManager? = null

                /** The app's one AdGateManager, made on first use. */
                @JvmStatic
                fun getInstance(context: Context): AdGateManager {
                        // Double-checked: the lock is taken only while no instance exists, and the
                        // second null check inside it keeps two threads from building two
                        // managers. The application context is stored, so the manager never holds
                        // on to a screen.
                        return instance ?: synchronized(this) {
                                instance ?: AdGateManager(context.applicationContext).also { instance = it }
                        }
                }

                /**
                 * True for the Google ads AdActivity, for TTAppOpenAdActivity, or for any class
                 * whose simple name starts with one fixed string and contains another. Both
                 * eligibility checks use it for the current screen and for the last resumed one.
                 */
                fun isAdActivity(activity: Activity): Boolean {
                        val name = activity::class.java.simpleName
                        return activity is AdActivity ||
                                        (name.startsWith(t.i("", "")) &&
                                                name.contains(t.i("", ""))) ||
                                        activity is TTAppOpenAdActivity
                }
        }
}
