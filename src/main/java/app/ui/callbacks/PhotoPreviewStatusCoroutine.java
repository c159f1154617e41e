package app.ui.callbacks;

import analytics.Analytics;
import app.ocr.OCRResult;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;

public final class PhotoPreviewStatusCoroutine extends coroutineimpl.SuspendLambda implements app.callback.Function2 {
    public Object state;
    public final PhotoPreviewActivity activity;

    public PhotoPreviewStatusCoroutine(PhotoPreviewActivity photoPreviewActivity, continuations.Continuation continuation) {
        this.activity = photoPreviewActivity;
        super(2, continuation);
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        PhotoPreviewStatusCoroutine photoPreviewStatusCoroutine = new PhotoPreviewStatusCoroutine(this.activity, continuation);
        photoPreviewStatusCoroutine.state = value;
        return photoPreviewStatusCoroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        PhotoPreviewStatusCoroutine photoPreviewStatusCoroutine = (PhotoPreviewStatusCoroutine) create((OCRResult) arg, (continuations.Continuation) completion);
        basics.Unit unit = basics.Unit.INSTANCE;
        photoPreviewStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        helpers.CoroutineUtils.throwOnFailure(result);
        if (((OCRResult) this.state).success) {
            if (this.activity.isOriginalSize) {
                Analytics.INSTANCE.getClass();
                Analytics.logBasicEvent(strings.StringDecoder.decode("", ""));
                return basics.Unit.INSTANCE;
            }
            Analytics.INSTANCE.getClass();
            Analytics.logBasicEvent(strings.StringDecoder.decode("", ""));
            return basics.Unit.INSTANCE;
        }
        return basics.Unit.INSTANCE;
    }
}
