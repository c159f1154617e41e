package app.ocr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

public final class ViewModelResumeContinuation extends ContinuationImpl {
    public final PhotoPreviewViewModel viewModel;
    public Object result;
    public int resultState;
    public int tag;
    // The state and the saved int under the names PhotoPreviewViewModel.translateTexts uses
    public int label;
    public int I$0;

    public ViewModelResumeContinuation(PhotoPreviewViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the state as resumed before re-entering the suspend function
        int currentState = resultState;
        resultState = currentState | Integer.MIN_VALUE;
        label |= Integer.MIN_VALUE;
        return PhotoPreviewViewModel.translateWithFallback(viewModel, null, null, null, this);
    }
}
