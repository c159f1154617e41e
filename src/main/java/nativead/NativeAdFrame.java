/*
 * FrameLayout subclass whose protected constructor passes a null Context to FrameLayout, with
 * setters for an image scale type and media content.
 */
package nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public final class NativeAdFrame extends FrameLayout {
    protected NativeAdFrame() {
        super((Context) null);
    }

    public final void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public final void setMediaContent(MediaContent mediaContent) {
    }
}
