/*
 * Suspend lambda that loads the preview photo from the activity's imagePath, rotated by
 * PhotoPreviewActivity.loadRotatedBitmap, and hands it to the image view. If no bitmap comes back,
 * it pushes an ImgTranslateResult into the view model's sourceLiveData and fires a log report on
 * the IO dispatcher in GlobalScope. With a bitmap, it switches to the main dispatcher and runs
 * PhotoPreviewImageCoroutine, which puts the bitmap on the view with the saved PhotoViewState.
 * label records where the coroutine resumes.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;

import app.ocr.ImgTranslateResult;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

public final class PhotoPreviewBitmapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final PhotoPreviewActivity activity;
    /**
     * View state passed unchanged to PhotoPreviewImageCoroutine so the image view can be restored
     * with it.
     */
    public final imagesource.PhotoViewState options;

    public PhotoPreviewBitmapCoroutine(PhotoPreviewActivity photoPreviewActivity, imagesource.PhotoViewState viewState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
        this.options = viewState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start makes a fresh instance carrying the same activity and view state; the scope
        // argument is not kept.
        return new PhotoPreviewBitmapCoroutine(this.activity, this.options, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((PhotoPreviewBitmapCoroutine) create((kotlinx.coroutines.CoroutineScope) arg, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 1 means the main-thread step already ran and this call is the resumption after
        // withContext. Any other nonzero label is an invalid state.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            PhotoPreviewActivity photoPreviewActivity = this.activity;
            String str = photoPreviewActivity.imagePath;
            Bitmap loadRotatedBitmap = PhotoPreviewActivity.loadRotatedBitmap(photoPreviewActivity, str);
            if (loadRotatedBitmap == null) {
                PhotoPreviewViewModel viewModel = photoPreviewActivity.getViewModel();
                flows.StateUpdater.update(viewModel.sourceLiveData, viewModel, new ImgTranslateResult(false, false, null, null, 3989, 12));
                String message = strings.StringDecoder.decode("", "");
                // The report is launched in GlobalScope, so its lifetime is not tied to the
                // activity's.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new reporting.LogReporter(photoPreviewActivity, message, null));
            } else {
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                PhotoPreviewImageCoroutine photoPreviewImageCoroutine = new PhotoPreviewImageCoroutine(photoPreviewActivity, loadRotatedBitmap, this.options, null);
                // label is set before withContext so that, if it suspends, the next invokeSuspend
                // resumes in the label 1 branch; COROUTINE_SUSPENDED is then passed up to the
                // caller.
                this.label = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, photoPreviewImageCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
