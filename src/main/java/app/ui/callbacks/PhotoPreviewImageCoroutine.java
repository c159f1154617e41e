package app.ui.callbacks;

import android.graphics.Bitmap;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.photo.SuperImageView;

public final class PhotoPreviewImageCoroutine extends coroutineimpl.SuspendLambda implements app.callback.Function2 {
    public final PhotoPreviewActivity activity;
    public final Bitmap bitmap;
    public final imagesource.PhotoViewState options;

    public PhotoPreviewImageCoroutine(PhotoPreviewActivity photoPreviewActivity, Bitmap bitmap, imagesource.PhotoViewState viewState, continuations.Continuation continuation) {
        this.activity = photoPreviewActivity;
        this.bitmap = bitmap;
        this.options = viewState;
        super(2, continuation);
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        return new PhotoPreviewImageCoroutine(this.activity, this.bitmap, this.options, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        PhotoPreviewImageCoroutine photoPreviewImageCoroutine = (PhotoPreviewImageCoroutine) create((coroutines.CoroutineScope) arg, (continuations.Continuation) completion);
        basics.Unit unit = basics.Unit.INSTANCE;
        photoPreviewImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        helpers.CoroutineUtils.throwOnFailure(result);
        SuperImageView superImageView = this.activity.imageView;
        if (superImageView != null) {
            Bitmap bitmap = this.bitmap;
            if (bitmap == null) {
                int kind = imagesource.PhotoSource.sourceKind;
                throw new NullPointerException(strings.StringDecoder.decode("", ""));
            }
            superImageView.setImageWithState(new imagesource.PhotoSource(bitmap), this.options);
            return basics.Unit.INSTANCE;
        }
        checks.Checks.throwUninitializedProperty(strings.StringDecoder.decode("", ""));
        throw null;
    }
}
