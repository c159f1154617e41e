/*
 * Hosts the banner ad held by AdManager inside a FrameLayout and shows or hides it as ad
 * availability changes. Construction inflates the layout, collects AppConfig.adStateFlow to call
 * refreshAd or hideAd on each emission, and adds a BannerLifecycleObserver to the host's
 * lifecycle. refreshAd either attaches an already loaded banner to the container or, with a
 * network connection and no load in flight, creates an AdmobBanner and sends an AdMob request
 * through a new AdView. onWidthChanged resets that banner when the screen width differs from the
 * last recorded one, then refreshes.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.ad

import adlisteners.AdLoadCallback
import ads.AdManager
import ads.BannerAdListener
import ads.BannerLifecycleObserver
import adunits.AdmobBanner
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import appcontext.AppContext
import bannerloader.BannerLoader
import bindings.FireAnalytics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import common.BaseActivity
import config.AppConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.LifecycleScopeUtil
import translate.voice.translator.camera.translation.free.all.language.app.R
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import views.ViewBinder

/**
 * Banner ad view that shows the in-app banner inside its container.
 */
class InAppBannerAdView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs, 0) {

    /**
     * Holds the inflated root as rootLayout and the ad container as contentView, which hideAd and
     * refreshAd cast back to FrameLayout and LinearLayoutCompat.
     */
    private val binding: FireAnalytics

    /**
     * Created once per view; onWidthChanged registers it with AdManager.
     */
    private val adListener: BannerAdListener

    init {
        // Inflated without attaching so the root can be added explicitly and then cast; the
        // layout's root must be a FrameLayout or the cast throws.
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_ad_in_app_banner, this, false)
        addView(view)

        val rootView = view as FrameLayout
        // A layout without the ad_view child fails construction, with the resource name appended
        // to the exception message.
        val mainView =
            ViewBindings.findChildViewById<View>(rootView, R.id.ad_view) as LinearLayoutCompat?
                ?: throw NullPointerException(StringDecoder.decode("", "") +
                    rootView.resources.getResourceName(R.id.ad_view))
        binding = FireAnalytics(26, rootView, mainView)
        adListener = BannerAdListener(context, this, 0)

        val lifecycleObserver = BannerLifecycleObserver(context, this)
        // Collection runs in the host's lifecycleScope, or in a MainScope when the context is not
        // a LifecycleOwner; each emission re-checks canShowAds instead of reading the emitted
        // value.
        val adStateFlow = AppConfig.adStateFlow
        ((context as? LifecycleOwner)?.lifecycleScope ?: MainScope()).launch {
            adStateFlow.collect {
                if (AdManager.instance.canShowAds()) refreshAd()
                else hideAd()
            }
        }
        // Hides at once rather than waiting for the collector's first emission.
        if (!AdManager.instance.canShowAds()) hideAd()

        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
    }

    var loadOnStart = true

    /** Hide the ad and clear the root view's top and bottom padding */
    private fun hideAd() {
        val adContainerView = binding.contentView as LinearLayoutCompat

        ViewBinder.hide(adContainerView)

        val rootView = binding.rootLayout as FrameLayout

        rootView.setPadding(rootView.paddingLeft, 0, rootView.paddingRight, 0)
    }


    /**
     * Shows an already loaded banner in the container, or starts loading one.
     */
    private fun refreshAd() {
        // A disabled view always stays hidden, whatever the ad state.
        if (!isEnabled) {
            hideAd()
            return
        }
        val context = context as? BaseActivity
        if (context == null) {
            // the banner can only be hosted by a BaseActivity
            hideAd()
            return
        }

        val adSdk = AdManager.instance
        if (!adSdk.instance.canShowAds()) {
            hideAd()
            return
        }
        // This loaded check passes the application context, while the checks inside each branch
        // pass the activity.
        val isBannerLoaded = adSdk.instance.isAdLoaded(AppContext.get())
        if (isBannerLoaded) {
            val adContainerView = binding.contentView as LinearLayoutCompat
            // An empty container means the banner is not attached here yet; a non-empty one
            // already holds it and only needs to be shown.
            if (adContainerView.childCount == 0) {
                // attach the loaded banner to the empty container
                val adController = adSdk.instance
                if (adController.canShowAds()) {
                    // Weak references let the controller reach the activity and container without
                    // keeping them alive after they are finished.
                    adController.activityRef = WeakReference(context)
                    adController.containerRef = WeakReference(adContainerView)
                    if (adController.isAdLoaded(context)) {
                        if (adContainerView.visibility != View.VISIBLE) {
                            adContainerView.visibility = View.VISIBLE
                        }
                        adController.banner?.show(context, adContainerView)
                    }
                }
            } else {
                ViewBinder.show(adContainerView)
            }
        } else {
            // Loading is tried only with a network connection; without one the container is left
            // exactly as it was.
            val isNetworkAvailable =
                LifecycleScopeUtil.isNetworkAvailable(AppContext.get())
            if (isNetworkAvailable && adSdk.instance.canShowAds()) {
                val adController = adSdk.instance
                val adContainerView = binding.contentView as LinearLayoutCompat
                if (adController.canShowAds()) {
                    adController.activityRef = WeakReference(context)
                    adController.containerRef = WeakReference(adContainerView)
                    if (adController.isAdLoaded(context)) {
                        adController.beforeShowBanner()
                        if (adContainerView.visibility != View.VISIBLE) {
                            adContainerView.visibility = View.VISIBLE
                        }
                        adController.banner?.show(context, adContainerView)
                    } else if (adController.isLoading) {
                        adController.onLoadInProgress()
                    } else {
                        // start loading a new banner
                        adController.prepareLoad()
                        adController.resetLoadState()
                        if (adController.canShowAds()) {
                            // The controller's flag is set before the banner is even created, so
                            // another refreshAd during this load takes the onLoadInProgress
                            // branch.
                            adController.isLoading = true
                            // The AdmobBanner is created once and then reused; its listener is the
                            // controller's bannerListener.
                            if (adController.banner == null) {
                                adController.banner = AdmobBanner(
                                    adController.bannerName(),
                                    adController.bannerUnitId(context)
                                ).apply { listener = adController.bannerListener }
                            }
                            val banner = adController.banner
                            if (banner != null) {
                                val applicationContext = context.applicationContext
                                if (applicationContext != null) {
                                    // MobileAds.initialize runs on every load attempt, before the
                                    // request is built.
                                    MobileAds.initialize(applicationContext)
                                    // The banner's own state also blocks a second request: nothing
                                    // is sent while it is loading or already holds an ad.
                                    if (!banner.isLoading && banner.loadedAd == null) {
                                        // shouldUseFallback decides whether the AdMob request is
                                        // skipped in favor of loadFallback.
                                        if (banner.shouldUseFallback(applicationContext)) {
                                            banner.loadFallback(applicationContext)
                                        } else {
                                            val adView = AdView(context)
                                            val loadCallback =
                                                AdLoadCallback(banner, adView, applicationContext)
                                            // Any exception while configuring or requesting is
                                            // reported to the banner as a failed load and clears
                                            // the banner's loading flag; the controller's flag set
                                            // above stays as it is.
                                            try {
                                                adView.adUnitId = banner.adUnitId
                                                // The size is computed for the current context,
                                                // which is why onWidthChanged resets the banner
                                                // after a width change.
                                                adView.setAdSize(BannerLoader.getAdSize(context))
                                                val builder = AdRequest.Builder()
                                                adView.adListener = loadCallback
                                                adView.loadAd(builder.build())
                                                // The banner is marked as loading only after loadAd
                                                // returns without throwing.
                                                banner.isLoading = true
                                            } catch (e: Throwable) {
                                                e.printStackTrace()
                                                banner.onLoadFailed(applicationContext)
                                                banner.isLoading = false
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
    companion object {
        val INITIAL_STATE = 0

        /**
         * Registers the view's listener and compares the display width with
         * AdManager.lastScreenWidth. If a width was recorded and differs, it resets the banner,
         * registers the listener again and then refreshes. For example, 1080 recorded and 2340 now
         * causes a reset, 1080 and 1080 only refreshes, and 0 recorded skips the comparison.
         */
        fun onWidthChanged(view: InAppBannerAdView) {
            val adController = AdManager.instance
            adController.registerBannerListener(view.adListener)
            if (AdManager.lastScreenWidth != 0 &&
                AppContext.get().resources.displayMetrics.widthPixels != AdManager.lastScreenWidth
            ) {
                // screen width changed, reload the banner for the new size
                with(AdManager.instance) {
                    resetBanner(view.context)
                    registerBannerListener(view.adListener)
                }
            }
            view.refreshAd()
        }
    }
}
