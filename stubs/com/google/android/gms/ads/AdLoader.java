// Stand-in for Google Mobile Ads: the native ad loader; loadAd ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.IAdLoaderBuilder;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * loadAd here only posts onAdFailedToLoad with code 3 (no fill) to the main thread, where the real
 * loader requests an ad; forNativeAd ignores its listener.
 */
public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null));
            }
        });
    }

    public static class Builder {
        public final IAdLoaderBuilder zzb;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.zzb = options -> {
            };
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
