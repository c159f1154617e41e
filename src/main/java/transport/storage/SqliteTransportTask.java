package transport.storage;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AppOpenAd;
import ads.BannerAd;
import ads.InterstitialAd;
import app.nativead.AdBase;

/**
 * The app's merged ad listener: store is the ad slot, input the context, event the SDK ad object,
 * and kind selects the case. As a paid-event listener: 6 banner, 7 interstitial, 8 native card
 * (an AdSlot), 10 native banner (ads.NativeAd), any other app open; each logs the revenue on its
 * slot. As a native-ad listener (kind 9): the ads.NativeAd slot receives the loaded ad.
 */
public final class SqliteTransportTask implements OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {
    public final Object store;
    public final Object input;
    public final Object event;
    public final int kind;

    public SqliteTransportTask(Object store, Object input, Object event, int kind) {
        this.store = store;
        this.input = input;
        this.event = event;
        this.kind = kind;
    }

    private static String responseId(ResponseInfo info) {
        return info != null ? info.getResponseId() : null;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Context context = (Context) this.input;
        switch (this.kind) {
            case 6: {
                BannerAd bannerAd = (BannerAd) this.store;
                bannerAd.logPaidEvent(context, adValue, bannerAd.adUnitId, responseId(((AdView) this.event).getResponseInfo()), "BANNER");
                break;
            }
            case 7: {
                InterstitialAd interstitialAd = (InterstitialAd) this.store;
                com.google.android.gms.ads.interstitial.InterstitialAd ad = (com.google.android.gms.ads.interstitial.InterstitialAd) this.event;
                interstitialAd.logPaidEvent(context, adValue, interstitialAd.adUnitId, responseId(ad.getResponseInfo()), "INTERSTITIAL");
                break;
            }
            case 8: {
                AdBase adSlot = (AdBase) this.store;
                adSlot.logPaidEvent(context, adValue, adSlot.getAdUnitId(context), responseId(((NativeAd) this.event).getResponseInfo()), "NATIVE_CARD");
                break;
            }
            case 10: {
                ads.NativeAd nativeBanner = (ads.NativeAd) this.store;
                nativeBanner.logPaidEvent(context, adValue, nativeBanner.adUnitId, responseId(((NativeAd) this.event).getResponseInfo()), "NATIVE_BANNER");
                break;
            }
            default: {
                AppOpenAd appOpenAd = (AppOpenAd) this.store;
                com.google.android.gms.ads.appopen.AppOpenAd ad = (com.google.android.gms.ads.appopen.AppOpenAd) this.event;
                appOpenAd.logPaidEvent(context, adValue, appOpenAd.adUnitId, responseId(ad.getResponseInfo()), "OPEN");
                break;
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ((AdBase) this.store).onAdLoaded((Context) this.input, nativeAd);
    }
}
