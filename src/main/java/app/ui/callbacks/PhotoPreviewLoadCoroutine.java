/*
 * Handles each ImgTranslateResult the photo preview receives and decides what the screen does
 * next. A failed result first ends loading, then, depending on its error code, retries
 * translation, retries recognition or shows the translation-error dialog. A cloud OCR success
 * opens TranslateResultActivity with the recognized and translated text and closes the preview. A
 * local success with text blocks renders the translation onto the photo on the IO dispatcher
 * through PhotoTranslationRenderCoroutine, then shows it, resets the zoom when needed, logs
 * analytics and ends loading.
 */
package app.ui.callbacks;

import android.graphics.PointF;

import java.util.Collection;
import java.util.List;

import ad.gate.FullAdPageListener;
import analytics.Analytics;
import app.dialog.TranslationErrorDialog;
import imagesource.PhotoSource;
import app.ocr.ImgTranslateResult;
import app.ocr.OCRResult;
import ocr.local.OcrResultData;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.photo.SuperImageView;

public final class PhotoPreviewLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    /**
     * Holds the ImgTranslateResult handed to create; invokeSuspend reads it on the first run.
     */
    public Object result;
    public final PhotoPreviewActivity activity;

    public PhotoPreviewLoadCoroutine(PhotoPreviewActivity photoPreviewActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = photoPreviewActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PhotoPreviewLoadCoroutine photoPreviewLoadCoroutine = new PhotoPreviewLoadCoroutine(this.activity, continuation);
        // The incoming value is stored on the new instance because invoke passes only Unit to
        // invokeSuspend.
        photoPreviewLoadCoroutine.result = value;
        return photoPreviewLoadCoroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((PhotoPreviewLoadCoroutine) create((ImgTranslateResult) arg, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PhotoPreviewActivity photoPreviewActivity = this.activity;
        Object rendered;
        // label 1 means the render step on the IO dispatcher has finished and outcome holds its
        // PhotoSource, so execution goes straight to showing it.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(outcome);
            rendered = outcome;
        } else {
            kotlin.ResultKt.throwOnFailure(outcome);
            ImgTranslateResult translateResult = (ImgTranslateResult) this.result;
            // Stored on the activity before any branch runs, so even a failed result stays
            // readable there.
            photoPreviewActivity.recognitionResult = translateResult;
            boolean success = translateResult.success;
            kotlinx.coroutines.GlobalScope appScope = kotlinx.coroutines.GlobalScope.INSTANCE;
            if (!success) {
                PhotoPreviewActivity.finishLoading(photoPreviewActivity);
                int errorCode = translateResult.errorCode;
                // Code 3981 restarts translation, and codes 3988, 3985 and 3986 restart
                // recognition. Every other code falls through to the dialog logic below.
                if (errorCode == 3981) {
                    PhotoPreviewActivity.startTranslation(photoPreviewActivity);
                } else if (errorCode == 3988 || errorCode == 3985 || errorCode == 3986) {
                    PhotoPreviewActivity.startRecognition(photoPreviewActivity);
                } else if (photoPreviewActivity.getTextDialog().isShowing() || photoPreviewActivity.getCameraDialog().isShowing()) {
                    return unit;
                } else {
                    kotlin.Lazy lazy = photoPreviewActivity.noNetworkDialogLazy;
                    // The error dialog is created lazily on the first getValue. If it is already
                    // showing, it is left alone and nothing is logged again.
                    if (((TranslationErrorDialog) lazy.getValue()).isShowing()) {
                        return unit;
                    }
                    ((TranslationErrorDialog) lazy.getValue()).show();
                    kotlinx.coroutines.BuildersKt.launch(appScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new reporting.LogReporter(photoPreviewActivity, strings.StringDecoder.decode("", ""), null));
                    return unit;
                }
                return unit;
            }
            photoPreviewActivity.isResultShown = true;
            boolean fromCloud = translateResult.fromCloudOCR;
            OCRResult ocrResult = translateResult.ocrResult;
            if (fromCloud) {
                PhotoPreviewActivity.finishLoading(photoPreviewActivity);
                OcrResultData data;
                String sourceText;
                // A null at any step of ocrResult.data.text gives an empty source text; for
                // example, a null ocrResult passes "".
                if (ocrResult == null || (data = ocrResult.data) == null || (sourceText = data.text) == null) {
                    sourceText = "";
                }
                List list = translateResult.translatedText;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
                // Only the first translated string is passed on, and an empty list gives "". For
                // example, ["Hola", "x"] passes "Hola".
                String first = (String) (list.isEmpty() ? null : list.get(0));
                String translatedText = first == null ? "" : first;
                navigation.PageRequest.launch(TranslateResultActivity.Companion, photoPreviewActivity, 105, sourceText, translatedText, null, false, false, photoPreviewActivity.fromThirdShare, false, false, 880);
                // The preview closes right after starting the result screen, so it does not stay
                // beneath it.
                photoPreviewActivity.finish();
                kotlinx.coroutines.BuildersKt.launch(appScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new reporting.LogReporter(photoPreviewActivity, strings.StringDecoder.decode("", ""), null));
                return unit;
            }
            // With no OCR result or no text blocks, it falls back to startTranslation instead of
            // rendering.
            if (ocrResult == null || ((Collection) ocrResult.data.blocks).isEmpty()) {
                PhotoPreviewActivity.finishLoading(photoPreviewActivity);
                PhotoPreviewActivity.startTranslation(photoPreviewActivity);
                return unit;
            }
            String message = strings.StringDecoder.decode("", "");
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
            kotlinx.coroutines.BuildersKt.launch(appScope, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new reporting.LogReporter(photoPreviewActivity, message, null));
            PhotoTranslationRenderCoroutine photoTranslationRenderCoroutine = new PhotoTranslationRenderCoroutine(photoPreviewActivity, translateResult, null);
            // label is set before withContext so that a suspension resumes in the label 1 branch
            // with the rendered PhotoSource.
            this.label = 1;
            rendered = kotlinx.coroutines.BuildersKt.withContext(ioDispatcher, photoTranslationRenderCoroutine, this);
            if (rendered == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        PhotoSource photoSource = (PhotoSource) rendered;
        // A null PhotoSource from rendering leaves the screen unchanged and skips analytics,
        // finishLoading and the flag reset.
        if (photoSource == null) {
            return unit;
        }
        SuperImageView superImageView = photoPreviewActivity.imageView;
        if (superImageView == null) {
            // An unset imageView raises UninitializedPropertyAccessException; the same check is
            // repeated before each later use.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
            throw null;
        }
        superImageView.setImage(photoSource);
        SuperImageView superImageView2 = photoPreviewActivity.imageView;
        if (superImageView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
            throw null;
        }
        superImageView2.setMinimumScaleType(1);
        // Unless fit-width mode is on, the view goes back to its smallest allowed scale, clamped
        // at 0 below and maxScale above. For example, minScale 0.5 and maxScale 2 give 0.5. Once
        // readySent is true, a 1000 by 800 source is centered at (500, 400); before that, (0, 0)
        // is stored.
        if (!photoPreviewActivity.isFitWidth) {
            SuperImageView superImageView3 = photoPreviewActivity.imageView;
            if (superImageView3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
                throw null;
            }
            // reset scale and center of the image
            superImageView3.animation = null;
            float max = Math.max(superImageView3.minScale(), 0.0f);
            superImageView3.pendingScale = Math.min(superImageView3.maxScale, max);
            if (superImageView3.readySent) {
                superImageView3.pendingCenter = new PointF(superImageView3.sourceWidth() / 2, superImageView3.sourceHeight() / 2);
            } else {
                superImageView3.pendingCenter = new PointF(0.0f, 0.0f);
            }
            superImageView3.invalidate();
        }
        Analytics.INSTANCE.getClass();
        // A new user gets two events logged and a returning user one; a share coming from another
        // app adds one more.
        if (Analytics.isNewUser()) {
            Analytics.logEvent(strings.StringDecoder.decode("", ""));
            Analytics.logEvent(strings.StringDecoder.decode("", ""));
        } else {
            Analytics.logEvent(strings.StringDecoder.decode("", ""));
        }
        if (photoPreviewActivity.fromThirdShare) {
            Analytics.logEvent(strings.StringDecoder.decode("", ""));
        }
        PhotoPreviewActivity.finishLoading(photoPreviewActivity);
        // The static flag is cleared only after a rendered result has been shown.
        FullAdPageListener.fromPreviewToCamera = false;
        return unit;
    }
}
