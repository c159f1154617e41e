/*
 * Translates recognised text block by block and publishes the outcome on the view model's
 * sourceLiveData. It gathers each OcrResultBlock's text in order and calls
 * PhotoPreviewViewModel.translateWithFallback with the given language, suspending if that call
 * does. On resume it reads the TranslateOnceResult. A non-empty joined translation is emitted as a
 * success, paired with whatever viewModel.pendingRequest holds at that moment. An empty one
 * becomes an error whose code depends on whether the translation came from the server.
 */
package app.ocr;

import android.content.Context;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ocr.local.OcrResultBlock;
import ocr.local.OcrResultData;
import app.session.Language;
import app.debug.ui.DebugSettings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.text.TextUtils;
import strings.StringDecoder;
import flows.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

public final class OcrLanguageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPreviewViewModel viewModel;
    public final Context context;
    public final OcrResultData ocrBlocks;
    public final Language language;
    /**
     * Resume point: 0 or 1 starts collecting the blocks, 2 resumes with the translation; any other
     * value throws.
     */
    public int label;

    public OcrLanguageTask(PhotoPreviewViewModel viewModel, Context context, OcrResultData ocrResultData, Language language, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.ocrBlocks = ocrResultData;
        this.language = language;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PhotoPreviewViewModel photoPreviewViewModel = viewModel;
        Context context = this.context;
        OcrResultData ocrResultData = ocrBlocks;
        Language language = this.language;
        return new OcrLanguageTask(photoPreviewViewModel, context, ocrResultData, language, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OcrLanguageTask) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                DebugSettings.companion.getClass();
            // Case 0 falls through into case 1, so a first run goes straight on to collecting the
            // block texts.
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                Iterable blocks = (Iterable) ocrBlocks.blocks;
                // The initial capacity is the block count when blocks is a Collection, otherwise
                // 10.
                Collection texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));
                for (Object item : blocks) {
                    OcrResultBlock block = (OcrResultBlock) item;
                    texts.add(block.text);
                }
                List list = (List) texts;
                // Set before the call so that a suspended translation resumes at case 2 with the
                // TranslateOnceResult as result.
                label = 2;
                result = PhotoPreviewViewModel.translateWithFallback(viewModel, context, list, language, this);
                if (result == value) {
                    return value;
                }
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                TranslateOnceResult translateResult = (TranslateOnceResult) result;
                // Joins all translations with no separator and no truncation to test whether they
                // are empty, so a list of only empty strings counts as a failure.
                if (!TextUtils.isEmpty(CollectionsKt.joinToString((Iterable) translateResult.result, (CharSequence) "", "", "", -1, "...", null))) {
                    MutableSharedFlow mutableStateFlow = viewModel.sourceLiveData;
                    PhotoPreviewViewModel photoPreviewViewModel = viewModel;
                    List<String> translatedTexts = translateResult.result;
                    OCRResult pendingOcrResult = viewModel.pendingRequest;
                    FlowCollector.emitState(mutableStateFlow, photoPreviewViewModel, new ImgTranslateResult(true, false, translatedTexts, pendingOcrResult, null, 16));
                    return Unit.INSTANCE;
                } else {
                    MutableSharedFlow mutableStateFlow2 = viewModel.sourceLiveData;
                    // 3988 when the translation came from the server, 3987 otherwise.
                    int errorCode = translateResult.fromServer ? 3988 : 3987;
                    PhotoPreviewViewModel photoPreviewViewModel2 = viewModel;
                    FlowCollector.emitState(mutableStateFlow2, photoPreviewViewModel2, new ImgTranslateResult(false, false, null, null, Integer.valueOf(errorCode), 12));
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
