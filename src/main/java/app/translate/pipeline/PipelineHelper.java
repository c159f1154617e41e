package app.translate.pipeline;

import android.animation.AnimatorSet;

import app.callback.BiCallback;
import app.session.Language;
import kotlin.Unit;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;

/**
 * The answer of the photo preview's language dialog (case 2): keep the chosen source language, or
 * take the detected one as the source; then the paused scan animation resumes and the photo's
 * recognised text is translated from that language.
 */
public final class PipelineHelper implements BiCallback {
    public final Object owner;
    public final int kind;

    public PipelineHelper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keepSource, Object language) {
        PhotoPreviewActivity activity = (PhotoPreviewActivity) this.owner;
        if (!Boolean.TRUE.equals(keepSource) && language instanceof Language) {
            activity.getViewModel().translate(true, (Language) language, 0);
        }
        AnimatorSet animatorSet = activity.getLoadingView().animatorSet;
        if (animatorSet != null && animatorSet.isPaused()) {
            animatorSet.resume();
        }
        app.ocr.OCRResult recognised = activity.getViewModel().pendingRequest;
        if (recognised != null && language instanceof Language) {
            activity.getViewModel().translateRecognizedText(activity, recognised.data, (Language) language);
        }
        return Unit.INSTANCE;
    }
}
