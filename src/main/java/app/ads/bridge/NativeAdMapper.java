/*
 * Adapts a loaded new-API native ad into a UnifiedNativeAdMapper for mediation. The constructor
 * copies the text assets, star rating, media aspect ratio, icon, images, price and extras, and
 * leaves click and impression handling to the SDK. trackViews binds the wrapped ad to a
 * NativeAdView instead of calling super. handleClick, recordImpression and untrackView defer to
 * super and add debug logging, and hasVideoContent queries the media content delegate.
 */
package app.ads.bridge;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import launcher.CoroutineLauncher;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbsd;
import com.google.android.gms.internal.ads.zzcat;

import java.util.ArrayList;
import java.util.Map;

import app.ads.r2_2;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
    public final NativeAd nativeAd;

    public NativeAdMapper(final zzbsd sourceAd) {
        this.nativeAd = sourceAd;
        setHeadline(sourceAd.getHeadline());
        this.setBody(sourceAd.getBody());
        this.setCallToAction(sourceAd.getCallToAction());
        this.setStarRating(sourceAd.getStarRating());
        this.setStore(sourceAd.getStore());
        this.setAdvertiser(sourceAd.getAdvertiser());
        this.setAdChoicesContent(this.getAdChoicesContent());

        if (sourceAd.getMediaContent() != null) {
            // The cast throws ClassCastException if the media content is not an r2_2, which aborts
            // the constructor.
            r2_2 mediaContent = (r2_2) sourceAd.getMediaContent();
            float mediaContentAspectRatio;
            // Aspect ratio read straight from the media content delegate; 0 when the remote call fails
            try {
                mediaContentAspectRatio = mediaContent.a.zze();
            } catch (RemoteException e) {
                zzcat.zzh("", e);
                mediaContentAspectRatio = 0.0F;
            }
            this.setMediaContentAspectRatio(mediaContentAspectRatio);
        }
        if (sourceAd.getIcon() != null) {
            final NativeAd.Image icon = sourceAd.getIcon();
            this.setIcon(new NativeAdImage(icon.getDrawable(), icon.getUri(), icon.getScale()));
        }
        // setImages takes the older formats.NativeAd.Image type, so each image is rewrapped in a
        // NativeAdImage with the same drawable, URI and scale. A source with no images produces an
        // empty list.
        final ArrayList<com.google.android.gms.ads.formats.NativeAd.Image> images = new ArrayList<>();
        for (NativeAd.Image image : sourceAd.getImages()) {
            images.add(new NativeAdImage(image.getDrawable(), image.getUri(), image.getScale()));
        }
        this.setImages(images);
        // Price and extras are set only when present; otherwise the mapper's defaults stay in
        // place.
        if (sourceAd.getPrice() != null) {
            this.setPrice(sourceAd.getPrice());
        }
        if (sourceAd.getExtras() != null) {
            this.setExtras(sourceAd.getExtras());
        }
        // With both overrides false, the Google SDK records clicks and impressions itself. The
        // handleClick and recordImpression overrides below therefore only add logging on top of
        // super.
        this.setOverrideClickHandling(false);
        this.setOverrideImpressionRecording(false);
    }

    @Override
    public final void handleClick(View view) {
        super.handleClick(view);
        if (CoroutineLauncher.debugMode) {
            Log.e("ad_log", "handleClick");
        }
    }

    @Override
    public final boolean hasVideoContent() {
        // This log is not gated by debug mode, unlike the logging in the other overrides.
        Log.e("ad_log", "hasVideoContent");
        // Any failure outside the remote call, such as a failed cast or null media content, is
        // caught here and yields false. A RemoteException inside also leaves the result false.
        try {
            boolean hasVideoContent = false;
            NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                r2_2 mediaContent = (r2_2) nativeAd.getMediaContent();
                try {
                    hasVideoContent = mediaContent.a.zzl();
                } catch (RemoteException e) {
                    zzcat.zzh("", e);
                }
                return hasVideoContent;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    @Override
    public final void recordImpression() {
        super.recordImpression();
        if (CoroutineLauncher.debugMode) {
            Log.e("ad_log", "recordImpression");
        }
    }

    @Override
    public final void trackViews(View view, Map map, Map map2) {
        if (CoroutineLauncher.debugMode) {
            Log.e("ad_log", "trackViews");
        }
        // super is not called. Binding the wrapped ad to a NativeAdView lets the SDK track that
        // view, and any other container type is ignored.
        if (view instanceof NativeAdView) {
            NativeAdView nativeAdView = (NativeAdView) view;
            nativeAdView.setNativeAd(this.nativeAd);
        }
    }

    @Override
    public final void untrackView(View view) {
        super.untrackView(view);
        if (CoroutineLauncher.debugMode) {
            Log.e("ad_log", "untrackView");
        }
    }
}
