package ad.gate;

import android.content.Context;

import app.nativead.AdSlot;

import app.support.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import ads.AdListener;

import logging.Logger;

import strings.StringDecoder;
import ui.ViewUtils;


public final class AdIdProvider extends AdSlot {

    public static final AdIdProvider INSTANCE = new AdIdProvider();

    public static AdListener currentCallback = null;

    /** How the language screen lays out the native ad: 3 is the full card with media, else the compact banner. */
    public int layoutStyle;

    /** The ad-event listener, under the name the language screen uses (the same as eventCallback). */
    public callbacks.AdEventCallback listener;

    static {
        INSTANCE.eventCallback = new AdCallbackForwarder();
        INSTANCE.listener = INSTANCE.eventCallback;
    }

    /** The tag of this ad's log lines. */
    public final String logTag() {
        return adName();
    }

    /** The native ad as a full card with its media. */
    public final com.google.android.gms.ads.nativead.NativeAdView createFullAdView(android.app.Activity activity, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        return createNativeCardView(activity, nativeAd);
    }

    /** The native ad as a compact banner. */
    public final com.google.android.gms.ads.nativead.NativeAdView createCompactAdView(android.app.Activity activity, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        return createNativeBannerView(activity, nativeAd);
    }

    /** The native ad held now, or null. */
    public final com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
        return nativeAd;
    }

    /** Its view, once made, or null. */
    public final com.google.android.gms.ads.nativead.NativeAdView getAdView() {
        return adView;
    }

    /** Drops the shown ad and its view. */
    public final void destroy(android.app.Activity activity) {
        destroyAd(activity);
    }

    @Override
    public final String getAdName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final String getAdUnits(Context context) {
        StringDecoder.decode("", "");
        AdFrequencyChecker.INSTANCE.getClass();
        boolean isAdIntervalElapsed = AdFrequencyChecker.isAdIntervalElapsed(context);
        String adId = "";
        if (!isAdIntervalElapsed) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return adId;
        }
        if (!ViewUtils.isTablet(context)) {
            adId = new AdRequest("", 3).build();
        }
        Intrinsics.checkNotNullExpressionValue(adId, StringDecoder.decode("", ""));
        return adId;
    }
}
