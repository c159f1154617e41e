package androidx.appcompat.widget;

import android.animation.ValueAnimator;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.FakeTransResultView;

/**
 * The app's animator update listeners, one class for several owners; {@code kind} selects the case:
 * 4 is the placeholder of a translation still loading (FakeTransResultView): its grey lines pulse,
 * brightest when the animated value passes 0.
 */
public final class l2_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public l2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 4:
            default: {
                FakeTransResultView view = (FakeTransResultView) this.owner;
                float value = (Float) animation.getAnimatedValue();
                view.setAlpha(0.1f + 0.3f * (100f - Math.min(100f, Math.abs(value))) / 100f);
                return;
            }
        }
    }
}
