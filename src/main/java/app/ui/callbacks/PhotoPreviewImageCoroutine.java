/*
 * Main-thread step of the preview load. It puts an already loaded bitmap on the activity's
 * SuperImageView through setImageWithState, wrapping it in a PhotoSource and restoring the given
 * PhotoViewState. The body never suspends, so invoke runs it at once and always returns Unit.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.photo.SuperImageView;

public final class PhotoPreviewImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhotoPreviewActivity activity;
    public final Bitmap bitmap;
    public final imagesource.PhotoViewState options;

    public PhotoPreviewImageCoroutine(PhotoPreviewActivity photoPreviewActivity, Bitmap bitmap, imagesource.PhotoViewState viewState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
        this.bitmap = bitmap;
        this.options = viewState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PhotoPreviewImageCoroutine(this.activity, this.bitmap, this.options, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        PhotoPreviewImageCoroutine photoPreviewImageCoroutine = (PhotoPreviewImageCoroutine) create((kotlinx.coroutines.CoroutineScope) arg, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value returned by invokeSuspend is ignored because the body has no suspension point.
        photoPreviewImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SuperImageView superImageView = this.activity.imageView;
        // A missing imageView raises Kotlin's UninitializedPropertyAccessException. That call
        // never returns, so the throw null after it is never reached.
        if (superImageView != null) {
            Bitmap bitmap = this.bitmap;
            // A null bitmap is rejected with a NullPointerException before any PhotoSource is
            // built.
            if (bitmap == null) {
                int kind = imagesource.PhotoSource.sourceKind;
                throw new NullPointerException(strings.StringDecoder.decode("", ""));
            }
            superImageView.setImageWithState(new imagesource.PhotoSource(bitmap), this.options);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
        throw null;
    }
}
