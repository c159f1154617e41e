package app.ui.callbacks;

import android.graphics.Bitmap;

import app.ocr.ImgTranslateResult;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

public final class PhotoPreviewBitmapCoroutine extends coroutineimpl.SuspendLambda implements app.callback.Function2 {
    public int label;
    public final PhotoPreviewActivity activity;
    public final imagesource.PhotoViewState options;

    public PhotoPreviewBitmapCoroutine(PhotoPreviewActivity photoPreviewActivity, imagesource.PhotoViewState viewState, continuations.Continuation continuation) {
        this.activity = photoPreviewActivity;
        this.options = viewState;
        super(2, continuation);
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        return new PhotoPreviewBitmapCoroutine(this.activity, this.options, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((PhotoPreviewBitmapCoroutine) create((coroutines.CoroutineScope) arg, (continuations.Continuation) completion)).invokeSuspend(basics.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode("", ""));
            }
            helpers.CoroutineUtils.throwOnFailure(result);
        } else {
            helpers.CoroutineUtils.throwOnFailure(result);
            PhotoPreviewActivity photoPreviewActivity = this.activity;
            String str = photoPreviewActivity.imagePath;
            Bitmap loadRotatedBitmap = PhotoPreviewActivity.loadRotatedBitmap(photoPreviewActivity, str);
            if (loadRotatedBitmap == null) {
                PhotoPreviewViewModel viewModel = photoPreviewActivity.getViewModel();
                flows.StateUpdater.update(viewModel.sourceLiveData, viewModel, new ImgTranslateResult(false, false, null, null, 3989, 12));
                String message = strings.StringDecoder.decode("", "");
                launchers.CoroutineLauncher.launch(coroutines.AppScope.INSTANCE, coroutines.DispatcherMain.io, 0, new reporting.LogReporter(photoPreviewActivity, message, null), 2);
            } else {
                schedulers.DefaultDispatcher defaultDispatcher = coroutines.DispatcherMain.standard;
                coroutines.MainDispatcher mainDispatcher = mainthread.MainDispatcherHolder.dispatcher;
                PhotoPreviewImageCoroutine photoPreviewImageCoroutine = new PhotoPreviewImageCoroutine(photoPreviewActivity, loadRotatedBitmap, this.options, null);
                this.label = 1;
                if (launchers.CoroutineLauncher.withContext(mainDispatcher, photoPreviewImageCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return basics.Unit.INSTANCE;
    }
}
