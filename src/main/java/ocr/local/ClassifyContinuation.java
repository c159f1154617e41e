/*
 * Suspended state of LocalModelManager.checkModel: the L$ fields keep its values across a
 * suspension, and label records where it resumes.
 */
package ocr.local;

import android.content.Context;

public final class ClassifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LocalModelManager L$0;
    public Context L$1;
    public OcrModel L$2;
    public Object result;
    public int label;
    public final LocalModelManager this$0;

    public ClassifyContinuation(LocalModelManager localModelManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = localModelManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so checkModel reads its state from this object instead
        // of from the null arguments.
        this.label |= 0x80000000;
        return this.this$0.checkModel(null, (OcrModel) null, this);
    }
}
