/*
 * RelativeLayout subclass whose protected constructor passes a null Context to RelativeLayout.
 */
package nativead;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeNativeAdView extends RelativeLayout {
    protected RelativeNativeAdView() {
        super((Context) null);
    }
}
