/*
 * A NestedScrollView whose height is capped at half the display height, so taller content scrolls
 * inside that limit instead of growing the view.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class AdaptiveScrollView extends NestedScrollView {

    public AdaptiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
    }


    // Limits the height to half of the screen height
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Resources resources = getContext().getResources();
            // The parent's height spec is replaced by an AT_MOST cap; for example, a 2000-pixel
            // display allows at most 1000 pixels, or less if the content is shorter.
            int limitedHeightSpec = View.MeasureSpec.makeMeasureSpec((int) (resources.getDisplayMetrics().heightPixels * 0.5), View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, limitedHeightSpec);
        } catch (Exception e) {
            e.printStackTrace();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
