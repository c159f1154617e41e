/*
 * Marks when a full-screen ad should open by watching resumed screens and matching the move from
 * the previous ad page to the current one against a fixed list of transitions. Only resumes of
 * AdPage screens count, and the previous class is kept in lastActivityClass. A match sets
 * needOpenFullAd, and in some cases showLoadingDialog, on the resumed BaseActivity. Companion
 * flags, read and cleared here, adjust those cases, and ignoreLastActivity makes the next ad page
 * skip matching once.
 */
package ad.gate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.Logger
import ad.page.AdPage
import base.BaseActivity
import xd.t
import kotlin.reflect.KClass
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity

class FullAdPageListener : Application.ActivityLifecycleCallbacks {

    /**
     * Updated only for AdPage screens, so a non-AdPage screen in between does not break a pair.
     * For example, Home, then a non-AdPage screen, then History still counts as Home to History.
     */
    var lastActivityClass: KClass<out Activity>? = null

    /**
     * Ordered from-to pairs of classes; for example, History resumed right after Home gets
     * needOpenFullAd set.
     */
    val transitionPairs = listOf(
        TranslateResultActivity::class to HomeActivity::class,
        PhotoPreviewActivity::class to HomeActivity::class,
        HomeActivity::class to HistoryActivity::class,
        HomeActivity::class to CollectionActivity::class,
        PhotoPreviewActivity::class to CameraActivity::class
    )

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        Logger.log(t.i("", ""), "FullAdPageListener onActivityResumed，ignoreLastActivity: $ignoreLastActivity")
        if (activity !is AdPage) return
        // Set while the previous ad page came from outside the app. The next ad page only records
        // itself, with no pair matched, and the flag is cleared.
        if (ignoreLastActivity) {
            ignoreLastActivity = false
            lastActivityClass = activity::class
            return
        }

        lastActivityClass?.let { last ->
            val current = activity::class
            // Null when the page is not a BaseActivity; then no ad flags are set, though the
            // companion flags below are still cleared on a match.
            val baseActivity = activity as? BaseActivity<*>
            Logger.log(t.i("", ""), "FullAdPageListener onActivityResumed: lastActivity: ${last.simpleName}, currentActivity: ${current.java.simpleName}")
            transitionPairs.forEach { (fromClass, toClass) ->
                if (activity is PhotoPreviewActivity && activity.fromThirdShare || activity is TranslateResultActivity && activity.isLaunchedFromOutside) {
                    ignoreLastActivity = true
                }
                if (fromClass == last && toClass == current) {
                    Logger.log(
                        t.i("", ""),
                        t.i("", "")
                    )
                    baseActivity?.needOpenFullAd = true

                    if (fromClass == TranslateResultActivity::class && toClass == HomeActivity::class) {
                        // Returning home from the result screen after a share or the float window
                        // shows a loading dialog. Both flags are cleared so that later returns do
                        // not.
                        if (fromThirdShareToHome || fromFloatToHome) {
                            Logger.log(
                                t.i("", ""),
                                "fromThirdShareToHome: $fromThirdShareToHome, fromFloatToHome: $fromFloatToHome"
                            )
                            baseActivity?.showLoadingDialog = true
                            fromThirdShareToHome = false
                            fromFloatToHome = false
                        }
                    }

                    if (fromClass == PhotoPreviewActivity::class && toClass == CameraActivity::class) {
                        // Takes back the ad flag set just above for this pair and clears
                        // fromPreviewToCamera, so the skip applies once.
                        if (fromPreviewToCamera){
                            Logger.log(t.i("", ""), t.i("", ""))
                            baseActivity?.needOpenFullAd = false
                            fromPreviewToCamera = false
                        }
                    }

                    if (fromClass == PhotoPreviewActivity::class && toClass == HomeActivity::class) {
                        // Only the share flag matters on this pair; fromFloatToHome is left as it
                        // is.
                        if (fromThirdShareToHome) {
                            Logger.log(t.i("", ""), t.i("", ""))
                            baseActivity?.showLoadingDialog = true
                            fromThirdShareToHome = false
                        }
                    }

                }
            }
        }

        // Recorded after matching, so the next resume compares against this page.
        lastActivityClass = activity::class
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /** Whether a full-screen ad page is showing now. */
        @JvmField
        var active = false
        @JvmField
        var fromFloatToHome = false
        @JvmField
        var fromThirdShareToHome = false
        @JvmField
        var fromShareResult = false
        @JvmField
        var fromPreviewToCamera = false
        @JvmField
        var ignoreLastActivity = false
    }

}
