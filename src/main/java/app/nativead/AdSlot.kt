/*
 * Manages the native ad of one slot. loadNativeAd configures an AdLoader.Builder and starts a
 * request whose result arrives in onAdLoaded, which stores the ad before passing it on to AdBase.
 * The stored ad can be turned into a card view with media, or into a banner view with an optional
 * star rating; both return null on failure instead of throwing. destroyAd releases the ad and
 * resets loaded so the slot can load again. Log lines go to Logcat only in debug mode, and also to
 * the optional hooks in AppUtils.logHooks.
 */
package app.nativead

import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.misc.AppUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbfc
import com.google.android.gms.internal.ads.zzcat
import launcher.CoroutineLauncher
import translate.voice.translator.camera.translation.free.all.language.app.R

/**
 * Base for one native ad slot that holds a single loaded NativeAd; adName() supplies the tag used
 * in its log lines.
 */
abstract class AdSlot : AdBase() {
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var adView: NativeAdView? = null
    var maxRetry = 3

    /**
     * Releases the held ad and clears adView and loaded; context is used only for the log hooks
     * and may be null.
     */
    fun destroyAd(context: Context?) {
        val hooks = AppUtils.logHooks
        try {
            // destroy runs before the reference is dropped; if it throws, the catch still clears
            // loaded and adView but leaves nativeAd set.
            nativeAd?.destroy()
            nativeAd = null
            adView = null
            loaded = false
            val msg = adName() + ":destroy"
            if (CoroutineLauncher.debugMode) Log.e("ad_log", msg)
            if (context != null) {
                (hooks.onLog as ((Context, String) -> Unit)?)?.invoke(context, msg)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            (hooks.onError as ((Context?, Throwable) -> Unit)?)?.invoke(context, ex)
            loaded = false
            adView = null
        }
    }

    /**
     * Builds a card-style NativeAdView from a loaded ad, with media content in the cover slot;
     * errors go to printStackTrace and the onError hook, and the caller gets null.
     */
    fun createNativeCardView(
        context: Context,
        nativeAd: NativeAd,
    ): NativeAdView? {
        val hooks = AppUtils.logHooks
        // Views are inflated and created with the application context instead of the caller's
        // context.
        val context = context.applicationContext
        return try {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_ad_native_card_lan, null)
            val mediaContent = nativeAd.mediaContent
            // A card needs media, so an ad without media content yields null before any
            // NativeAdView is built.
            if (mediaContent == null) {
                null

            } else {
                val item = NativeAdView(context)
                item.addView(view)
                item.headlineView = view.findViewById(R.id.ad_title_textview)
                item.bodyView = view.findViewById(R.id.ad_describe_textview)
                item.callToActionView = view.findViewById(R.id.ad_action_button)
                item.iconView = view.findViewById(R.id.ad_icon_imageview)

                // The static cover image is hidden and the media container is shown, so the
                // MediaView added below takes the cover slot.
                view.findViewById<ImageView>(R.id.ad_cover_imageview).visibility = View.GONE
                val mediaView = view.findViewById<LinearLayout>(R.id.ad_cover_mediaview)
                mediaView.visibility = View.VISIBLE

                val mediaView2 = MediaView(context)
                mediaView2.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                mediaView.addView(mediaView2)
                // The listener is set before the content is assigned, so hierarchy changes caused
                // by setMediaContent reach it.
                mediaView2.setOnHierarchyChangeListener(MediaHierarchyListener())
                item.mediaView = mediaView2
                mediaView2.setMediaContent(mediaContent)

                (item.headlineView as TextView).text = nativeAd.headline
                (item.bodyView as TextView).text = nativeAd.body
                (item.callToActionView as TextView).text = nativeAd.callToAction
                val icon = nativeAd.icon
                // An ad without an icon hides the icon view, so no empty image is left in the
                // card.
                if (icon != null) {
                    (item.iconView as ImageView).setImageDrawable(icon.drawable)
                } else {
                    (item.iconView as ImageView).visibility = View.GONE
                }

                // setNativeAd comes after every asset view has been assigned and filled, so all of
                // them are registered with the ad.
                item.setNativeAd(nativeAd)
                val msg = adName() + " get native card view success"
                if (CoroutineLauncher.debugMode) Log.e("ad_log", msg)
                if (context != null) {
                    (hooks.onLog as ((Context, String) -> Unit)?)?.invoke(context, msg)
                }
                item
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            (hooks.onError as ((Context?, Throwable) -> Unit)?)?.invoke(context, ex)
            null
        }
    }

    /**
     * Builds a banner-style NativeAdView without media; headline, body, action and icon are filled
     * in, and a star rating, when the ad has one, takes the place of the body text. Any throwable
     * yields null.
     */
    fun createNativeBannerView(
        context: Context,
        nativeAd: NativeAd,
    ): NativeAdView? {
        val hooks = AppUtils.logHooks
        return try {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_ad_native_banner_select_legal, null)
            // The layout is inflated with the caller's context, but the NativeAdView wrapping it
            // uses the application context.
            val item = NativeAdView(context.applicationContext)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the banner takes the full width and its
            // own height.
            item.addView(view, ViewGroup.LayoutParams(-1, -2))
            item.headlineView = view.findViewById(R.id.ad_title_textview)
            item.bodyView = view.findViewById(R.id.ad_describe_textview)
            item.callToActionView = view.findViewById(R.id.ad_action_button)
            item.iconView = view.findViewById(R.id.ad_icon_imageview)

            (item.headlineView as TextView).text = nativeAd.headline
            (item.bodyView as TextView).text = nativeAd.body
            (item.callToActionView as TextView).text = nativeAd.callToAction
            val icon = nativeAd.icon
            if (icon != null) {
                (item.iconView as ImageView).setImageDrawable(icon.drawable)
            } else {
                (item.iconView as ImageView).visibility = View.GONE
            }

            val rating = view.findViewById<View>(R.id.ad_star_rating_view)
            val ratingMsg = "rating " + nativeAd.starRating
            if (CoroutineLauncher.debugMode) Log.e("ad_log", ratingMsg)
            (hooks.onLog as ((Context, String) -> Unit)?)?.invoke(context, ratingMsg)
            if (rating != null) {
                // Example: a starRating of 4.5 sets the bar to 4.5 and hides the body, while a
                // null rating hides the bar and shows the body. If the layout has no rating view,
                // neither changes.
                if (nativeAd.starRating != null) {
                    item.starRatingView = rating
                    // The view is registered with the ad only when a rating exists, and the value
                    // is set only if that view is a RatingBar.
                    if (item.starRatingView is RatingBar) {
                        (item.starRatingView as RatingBar).rating =
                            nativeAd.starRating?.toFloat() ?: 0.toFloat()
                    }
                    if (item.bodyView != null) {
                        item.bodyView!!.visibility = View.GONE
                    }
                } else {
                    rating.visibility = View.GONE
                    if (item.bodyView != null) {
                        item.bodyView!!.visibility = View.VISIBLE
                    }
                }
            }
            item.setNativeAd(nativeAd)

            val msg = adName() + " get native banner view success"
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg)
            }
            (hooks.onLog as ((Context, String) -> Unit)?)?.invoke(context, msg)
            item
        } catch (ex: Throwable) {
            // The error hook gets the application context, as in the card builder.
            val applicationContext = context.applicationContext
            ex.printStackTrace()
            (hooks.onError as ((Context?, Throwable) -> Unit)?)?.invoke(applicationContext, ex)
            null
        }
    }

    /**
     * Registers onAdLoaded as the native-ad callback, applies the native ad options and starts one
     * load; the ad arrives later, not on return.
     */
    fun loadNativeAd(context: Context, loader: AdLoader.Builder) {
        // The callback captures the application context, so it keeps no reference to the caller's
        // context.
        val context = context.applicationContext
        loader.forNativeAd { ad -> onAdLoaded(context, ad) }

        // native ad options handed to the loader's internal builder
        try {
            // If setting the options fails, the failure is logged through the SDK's logger and the
            // load still goes ahead.
            loader.zzb.zzo(zzbfc(4, false, -1, false, 1, null, false, 2, 0, false))
        } catch (e: RemoteException) {
            zzcat.zzk("Failed to specify native ad options", e)
        }
        val req = AdRequest.Builder()
        req.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        // Builds the loader and sends a single request; each call starts a separate load.
        loader.build().loadAd(req.build())
    }

    /** The slot's tag in the ad logs (its name); the engine's ad bridge logs with it. */
    fun getTag(): String = adName()

    /** Whether a loaded native ad is held, so no new load is needed. */
    fun isCached(context: Context): Boolean = nativeAd != null

    /** Hands the held native ad to the slot's listeners again, as if it had just loaded. */
    fun showCached(context: Context) {
        // Does nothing when no ad is held; otherwise it re-runs onAdLoaded, which reassigns
        // nativeAd to the same ad.
        val ad = nativeAd ?: return
        onAdLoaded(context.applicationContext, ad)
    }

    /** Loads a native ad for this slot with the given loader (the engine's ad bridge's name for [loadNativeAd]). */
    fun attachLoader(context: Context, loader: AdLoader.Builder) {
        loadNativeAd(context, loader)
    }

    /** The loaded native ad is held for the views created from it. */
    override fun onAdLoaded(context: Context, ad: NativeAd) {
        // The ad is stored before super runs, so any code reached from super.onAdLoaded that reads
        // nativeAd already sees it.
        nativeAd = ad
        super.onAdLoaded(context, ad)
    }
}
