/*
 * Drives a TranslationProgressDialog from a ValueAnimator. On every frame it copies the animator's
 * Integer value into the dialog's circular progress bar and percentage text, then may fire the
 * dialog's onTimeout callback. The mode picks the step: 0 fires at multiples of 20, any other mode
 * at multiples of 5. The dialog's public finished flag is set here before the callback, so
 * onTimeout is not run again while finished stays true.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.widget.TextView;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import utils.ActivityUtils;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the every-20 check; every other value falls into the default branch with the
     * every-5 check.
     */
    public final int mode;
    public final TranslationProgressDialog dialog;

    public ProgressAnimatorListener(TranslationProgressDialog translationProgressDialog, int i) {
        this.mode = i;
        this.dialog = translationProgressDialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        TranslationProgressDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode("", ""));
                CircularProgressBar circularProgressBar = dialog.progressBar;
                if (circularProgressBar != null) {
                    // The animator must produce Integer values, as ValueAnimator.ofInt does; any
                    // other type throws ClassCastException at these casts.
                    Object animatedValue = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("", ""));
                    circularProgressBar.setProgress(((Integer) animatedValue).intValue());
                }
                TextView percentText = dialog.percentText;
                if (percentText != null) {
                    Object animatedValue2 = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue2, StringDecoder.decode("", ""));
                    // The text is the bare number plus a percent sign, for example 40 becomes
                    // "40%".
                    percentText.setText(((Integer) animatedValue2).intValue() + "%");
                }
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue3, StringDecoder.decode("", ""));
                // Example in mode 0: a value of 40 gives 40 % 20 == 0, so if the dialog is not
                // finished and its activity is not finishing, finished becomes true and onTimeout
                // runs. A value of 45 does nothing. Setting finished first stops later frames from
                // calling it again.
                if (((Integer) animatedValue3).intValue() % 20 == 0 && !dialog.finished && !ActivityUtils.isActivityFinishing(dialog.activity)) {
                    dialog.finished = true;
                    dialog.onTimeout.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode("", ""));
                CircularProgressBar circularProgressBar2 = dialog.progressBar;
                if (circularProgressBar2 != null) {
                    Object animatedValue4 = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue4, StringDecoder.decode("", ""));
                    circularProgressBar2.setProgress(((Integer) animatedValue4).intValue());
                }
                TextView percentText2 = dialog.percentText;
                if (percentText2 != null) {
                    Object animatedValue5 = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue5, StringDecoder.decode("", ""));
                    percentText2.setText(((Integer) animatedValue5).intValue() + "%");
                }
                Object animatedValue6 = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue6, StringDecoder.decode("", ""));
                // Same rule with step 5: values such as 35 or 40 qualify and 37 does not, so the
                // first qualifying frame ends the wait.
                if (((Integer) animatedValue6).intValue() % 5 == 0 && !dialog.finished && !ActivityUtils.isActivityFinishing(dialog.activity)) {
                    dialog.finished = true;
                    dialog.onTimeout.invoke();
                    return;
                }
                return;
        }
    }
}
