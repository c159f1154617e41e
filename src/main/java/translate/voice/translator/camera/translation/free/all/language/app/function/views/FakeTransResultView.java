/*
 * A vertical LinearLayout that holds placeholder result lines inflated from
 * layout_item_fake_result. Its widths follow the view's own width: onSizeChanged sets maxWidth to
 * the new width and sets halfWidth and minWidth to half of it, replacing the defaults that the
 * constructor takes from dimensions. An endless 2-second animator swings a value from 100 to -100
 * and back, passing each frame to its update listener.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.l2_2;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class FakeTransResultView extends LinearLayout {
    public final ValueAnimator animator;
    public float maxWidth;
    public float halfWidth;
    public final float radius = getResources().getDimension(R.dimen.dp_28);
    public final int padding = ((int) getResources().getDimension(R.dimen.dp_10));
    // A fake line's height, the gap below it, and the shortest width one gets (half the widest)
    public final float itemHeight = radius;
    public final int bottomMargin = padding;
    public float minWidth;

    public static final View createItemView(FakeTransResultView view) {
        return view.getItemView();
    }

    private final View getItemView() {
        // Inflated without a parent, so the caller decides where the item is added and with which
        // layout params.
        View inflate = inflate(getContext(), R.layout.layout_item_fake_result, null);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    private final void setMaxWidth(float f) {
        this.maxWidth = f;
        // For example, a width of 640 px gives halfWidth and minWidth 320 px.
        this.halfWidth = f / 2;
        this.minWidth = this.halfWidth;
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        setMaxWidth((float) i);
    }
    public FakeTransResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        maxWidth = getResources().getDimension(R.dimen.dp_310);
        halfWidth = getResources().getDimension(R.dimen.dp_230);
        minWidth = halfWidth;

        // A repeat count of -1 is ValueAnimator.INFINITE, so the 100 → -100 → 100 cycle repeats
        // until the animator is cancelled.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{100.0f, -100.0f, 100.0f});
        ofFloat.setDuration(2000);
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(new l2_2(this, 4));
        this.animator = ofFloat;
        setOrientation(1);
    }


}
