/*
 * Reacts to each OCRResult on the photo preview by logging an analytics event when recognition
 * succeeded. It picks one of two events depending on whether the activity shows the image at its
 * original size. A failed result logs nothing, and because the body never suspends, invoke runs it
 * at once and returns Unit.
 */
package app.ui.callbacks;

import analytics.Analytics;
import app.ocr.OCRResult;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;

public final class PhotoPreviewStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The OCRResult handed to create. invokeSuspend reads it here because invoke passes only Unit
     * to it.
     */
    public Object state;
    public final PhotoPreviewActivity activity;

    public PhotoPreviewStatusCoroutine(PhotoPreviewActivity photoPreviewActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PhotoPreviewStatusCoroutine photoPreviewStatusCoroutine = new PhotoPreviewStatusCoroutine(this.activity, continuation);
        photoPreviewStatusCoroutine.state = value;
        return photoPreviewStatusCoroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        PhotoPreviewStatusCoroutine photoPreviewStatusCoroutine = (PhotoPreviewStatusCoroutine) create((OCRResult) arg, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        photoPreviewStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (((OCRResult) this.state).success) {
            // isOriginalSize chooses between the two events, so exactly one is logged per
            // successful result.
            if (this.activity.isOriginalSize) {
                Analytics.INSTANCE.getClass();
                Analytics.logEvent(strings.StringDecoder.decode("", ""));
                return kotlin.Unit.INSTANCE;
            }
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(strings.StringDecoder.decode("", ""));
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
