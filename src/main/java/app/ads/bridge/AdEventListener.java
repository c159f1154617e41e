/*
 * Routes Google Mobile Ads listener events for one ad object to handling chosen by adType, which
 * is fixed at construction. Types 0 and 1 log the event under the target's tag through
 * MultiplexHandler. For clicks, closes, impressions and opens they also relay the event to the
 * target's mediation callback when one is set. Type 2 (AdSlot) and every other value (NativeAd)
 * log to Logcat in debug mode and pass a message to the Function2 in AppUtils.sentinel.primary.
 * They also notify their AdEventCallback for clicks, closes, impressions and failures.
 */
package app.ads.bridge;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ads.NativeAd;
import callbacks.AdEventCallback;
import app.ui.callbacks.MultiplexHandler;
import launcher.CoroutineLauncher;
import app.misc.AppUtils;
import app.nativead.AdSlot;
import app.translate.TranslateClient;
import common.StringUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.meta.ads.internal.BaseCEAdNative;
import com.meta.ads.internal.BaseCEAdxNative;

import kotlin.jvm.functions.Function2;

/**
 * One instance serves one target, and each of the six overrides repeats the same adType dispatch.
 * A new kind of target therefore needs a branch in every override, or it falls into the NativeAd
 * cast.
 */
public final class AdEventListener extends AdListener {
    public final int adType; // 0: BaseCEAdNative, 1: BaseCEAdxNative, 2: AdSlot, any other value: NativeAdHolder
    /**
     * Cast to the class that matches adType at every event. A mismatched pair throws
     * ClassCastException on the first callback, not at construction.
     */
    public final Object adTarget;
    /**
     * The AdSlot branches test this for null before reporting to the sentinel and, on click,
     * before recording and destroying.
     */
    public final Context context;

    public AdEventListener(int adType, Context context, Object adTarget) {
        this.adType = adType;
        this.adTarget = adTarget;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        // Read once per event. primary is cast to Function2 at each use, so it must be null or a
        // Function2 that accepts the context and message; anything else makes the cast throw.
        final TranslateClient client = AppUtils.sentinel;
        final Context context = this.context;
        final int index = this.adType;
        // Types 0 and 1 log the tag plus ":onAdClicked". They forward reportAdClicked only when
        // the mediation callback exists, so a click with no callback attached is only logged.
        if ( index == 0 ) {
            super.onAdClicked();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdNative) this.adTarget).getTag() + ":onAdClicked");
            if (((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback != null) {
                ((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback.reportAdClicked();
            }

        } else if ( index == 1 ) {
            super.onAdClicked();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxNative) this.adTarget).getTag() + ":onAdClicked");
            if (((BaseCEAdxNative) this.adTarget).adCallback != null) {
                ((BaseCEAdxNative) this.adTarget).adCallback.reportAdClicked();
            }

        } else if ( index == 2 ) {
            super.onAdClicked();
            AdSlot adSlot = (AdSlot) this.adTarget;
            AdEventCallback callback = adSlot.eventCallback;
            if (callback != null) {
                callback.onAdClicked();
            }
            // AdSlot messages join the key and the event with two colons, so a slot keyed "home"
            // yields "home::onAdClicked".
            final String msg = adSlot.getKey().concat("::onAdClicked");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            // Sentinel reporting needs a context, and so does the click recording below. With no
            // context the click reaches only the AdEventCallback above.
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }

            // recordClick runs before shouldDestroyAd, so the destroy decision sees this click as
            // already recorded.
            if (context != null) {
                adSlot.recordClick(context);

                if (adSlot.shouldDestroyAd(context)) {
                    // The view is detached from its parent before destroyAd. getParent may return
                    // a non-ViewGroup, or the removal may throw; such exceptions are printed and
                    // the destroy still runs.
                    try {
                        View adView = adSlot.adView;
                        if (adView != null) {
                            ViewGroup viewGroup = (ViewGroup) adView.getParent();
                            if (viewGroup != null) {
                                viewGroup.removeView(adView);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    adSlot.destroyAd(context);
                }

                return;
            }
        } else {
            super.onAdClicked();
            // Every adType other than 0, 1 and 2 lands here, so the target must be an
            // ads.NativeAd.
            NativeAd nativeAd = (NativeAd) this.adTarget;
            AdEventCallback callback = nativeAd.listener;
            if (callback != null) {
                callback.onAdClicked();
            }
            // Here the click is recorded before the message is built, with no context test. The
            // destroy check below follows the same detach-then-destroy order as the AdSlot branch.
            nativeAd.recordClick(context);
            // The key, the event suffix and "msg" go to StringUtil.buildMessage. Its result is the
            // text that both Logcat and the sentinel receive.
            final String msg = StringUtil.buildMessage(new StringBuilder(), nativeAd.adKey, "::onAdClicked", "msg");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            Function2 primary = (Function2) client.primary;
            if (primary != null) {
                primary.invoke(context, msg);
            }

            if (nativeAd.shouldDestroyAd(context)) {
                try {
                    View adView = nativeAd.adView;
                    if (adView != null) {
                        ViewGroup viewGroup = (ViewGroup) adView.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(adView);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                nativeAd.destroy(context);
            }

            return;
        }
    }

    @Override
    public final void onAdClosed() {
        final TranslateClient client = AppUtils.sentinel;
        final Context context = this.context;
        int index = this.adType;
        // For types 0 and 1 a close is relayed as onAdClosed to the mediation callback. The AdSlot
        // and NativeAd branches call onAdClosed on their AdEventCallback instead.
        if ( index == 0 ) {
            super.onAdClosed();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdNative) this.adTarget).getTag() + ":onAdClosed");
            if (((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback != null) {
                ((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback.onAdClosed();
            }


        } else if ( index == 1 ) {

            super.onAdClosed();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxNative) this.adTarget).getTag() + ":onAdClosed");
            if (((BaseCEAdxNative) this.adTarget).adCallback != null) {
                ((BaseCEAdxNative) this.adTarget).adCallback.onAdClosed();
            }
        } else if ( index == 2 ) {
            super.onAdClosed();

            AdSlot adSlot = (AdSlot) this.adTarget;
            final AdEventCallback callback = adSlot.eventCallback;
            if (callback != null) {
                callback.onAdClosed();
            }
            // This message uses a single colon, so key "home" gives "home:onAdClosed", unlike the
            // other AdSlot events.
            final String msg = adSlot.getKey().concat(":onAdClosed");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }
        } else {

            super.onAdClosed();
            NativeAd nativeAd = (NativeAd) this.adTarget;
            AdEventCallback callback = nativeAd.listener;
            if (callback != null) {
                callback.onAdClosed();
            }
            final String msg = StringUtil.buildMessage(new StringBuilder(), nativeAd.adKey, ":onAdClosed", "msg");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }

            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }
            return;
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        final TranslateClient client = AppUtils.sentinel;
        final int errorCode = error.getCode();
        final String errorMessage = error.getMessage();

        final Context context = this.context;
        final int index = this.adType;
        // Types 0 and 1 only log the tag. The error code and message are not passed to their
        // mediation callbacks here.
        if ( index == 0 ) {
            MultiplexHandler.getInstance().logMessage(((BaseCEAdNative) this.adTarget).getTag() + ":onAdFailedToLoad");

        } else if ( index == 1 ) {
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxNative) this.adTarget).getTag() + ":onAdFailedToLoad");

        } else if ( index == 2 ) {
            AdSlot adSlot = (AdSlot) this.adTarget;
            // The loading flag is cleared before the callback runs, so the callback already sees
            // the slot as not loading.
            adSlot.loading = false;
            final AdEventCallback callback = adSlot.eventCallback;
            if (callback != null) {
                // With key "home", code 3 and message "No fill", the callback receives
                // "home::onAdFailedToLoad errorCode:3 -> No fill". The log and the sentinel
                // receive the same text.
                callback.onAdFailedToLoad(adSlot.getKey() + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMessage);
            }
            final String msg = adSlot.getKey() + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMessage;
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }
        } else {
            NativeAd nativeAd = (NativeAd) this.adTarget;
            nativeAd.loading = false;
            AdEventCallback callback = nativeAd.listener;
            String adKey = nativeAd.adKey;
            if (callback != null) {
                callback.onAdFailedToLoad(adKey + "::onAdFailedToLoad errorCode:" + errorCode + " -> " + errorMessage);
            }
            // For a NativeAd the log and sentinel text differs from the callback text. The same
            // inputs give "home :onAdFailedToLoad errorCode 3 No fill" here, but the callback
            // receives the "::" form.
            final String msg = adKey + " :onAdFailedToLoad errorCode " + errorCode + " " + errorMessage;
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            Function2 primary = (Function2) client.primary;
            if (primary != null) {
                primary.invoke(context, msg);
            }
            return;

        }
    }

    @Override
    public final void onAdImpression() {
        final TranslateClient client = AppUtils.sentinel;
        final Context context = this.context;
        final int index = this.adType;
        // Types 0 and 1 report impressions to their mediation callbacks through
        // reportAdImpression. The AdSlot and NativeAd branches call onAdImpression on their
        // AdEventCallback.
        if ( index == 0 ) {
            super.onAdImpression();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdNative) this.adTarget).getTag() + ":onAdImpression");
            if (((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback != null) {
                ((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback.reportAdImpression();
            }

            return;

        } else if ( index == 1 ) {
            super.onAdImpression();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxNative) this.adTarget).getTag() + ":onAdImpression");
            if (((BaseCEAdxNative) this.adTarget).adCallback != null) {
                ((BaseCEAdxNative) this.adTarget).adCallback.reportAdImpression();
            }


        } else if ( index == 2 ) {
            super.onAdImpression();
            AdSlot adSlot = (AdSlot) this.adTarget;
            final AdEventCallback callback = adSlot.eventCallback;
            if (callback != null) {
                callback.onAdImpression();
            }
            final String msg = adSlot.getKey().concat("::onAdImpression");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }



        } else {
            super.onAdImpression();
            NativeAd nativeAd = (NativeAd) this.adTarget;
            AdEventCallback callback = nativeAd.listener;
            if (callback != null) {
                callback.onAdImpression();
            }

            final String msg = StringUtil.buildMessage(new StringBuilder(), nativeAd.adKey, "::onAdImpression", "msg");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }
            return;

        }
    }

    @Override
    public final void onAdLoaded() {
        final TranslateClient client = AppUtils.sentinel;
        final Context context = this.context;
        final int index = this.adType;
        // For types 0 and 1 a successful load is only logged; nothing is relayed to a mediation
        // callback here.
        if ( index == 0 ) {
            super.onAdLoaded();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdNative) this.adTarget).getTag() + ":onAdLoaded");

        } else if ( index == 1 ) {
            super.onAdLoaded();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxNative) this.adTarget).getTag() + ":onAdLoaded");

        } else if ( index == 2 ) {
            // On load the AdSlot branch does not clear its loading flag or call its
            // AdEventCallback. It only logs and reports to the sentinel.
            super.onAdLoaded();
            AdSlot adSlot = (AdSlot) this.adTarget;

            final String msg2 = adSlot.getKey().concat("::onAdLoaded");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg2);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg2);
                }
            }

        } else {
            super.onAdLoaded();

            NativeAd nativeAd = (NativeAd) this.adTarget;
            // Of the two holder targets, only NativeAd clears loading on success, matching its
            // failure branch.
            nativeAd.loading = false;
            final String msg = StringUtil.buildMessage(new StringBuilder(), nativeAd.adKey, "::onAdLoaded", "msg");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }
            return;

        }

    }

    @Override
    public final void onAdOpened() {
        final TranslateClient client = AppUtils.sentinel;
        final Context context = this.context;
        int index = this.adType;
        if ( index == 0 ) {
            super.onAdOpened();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdNative) this.adTarget).getTag() + ":onAdOpened");
            // A single open event is relayed as two calls, onAdOpened then onAdLeftApplication,
            // for both mediation target types.
            if (((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback != null) {
                ((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback.onAdOpened();
                ((BaseCEAdNative) this.adTarget).mUnifiedNativeAdCallback.onAdLeftApplication();
            }

            return;

        } else if ( index == 1 ) {
            super.onAdOpened();
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxNative) this.adTarget).getTag() + ":onAdOpened");
            if (((BaseCEAdxNative) this.adTarget).adCallback != null) {
                ((BaseCEAdxNative) this.adTarget).adCallback.onAdOpened();
                ((BaseCEAdxNative) this.adTarget).adCallback.onAdLeftApplication();
            }
        } else if ( index == 2 ) {
            // AdSlot and NativeAd targets get no AdEventCallback call on open. The event is only
            // logged and reported to the sentinel.
            super.onAdOpened();
            AdSlot adSlot = (AdSlot) this.adTarget;
            final String msg2 = adSlot.getKey().concat("::onAdOpened");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg2);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg2);
                }
            }
        } else {
            super.onAdOpened();
            NativeAd nativeAd = (NativeAd) this.adTarget;
            final String msg = StringUtil.buildMessage(new StringBuilder(), nativeAd.adKey, "::onAdOpened", "msg");
            if (CoroutineLauncher.debugMode) {
                Log.e("ad_log", msg);
            }
            if (context != null) {
                Function2 primary = (Function2) client.primary;
                if (primary != null) {
                    primary.invoke(context, msg);
                }
            }
            return;

        }

    }
}
