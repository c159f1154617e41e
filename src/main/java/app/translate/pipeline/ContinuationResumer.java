package app.translate.pipeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Callback that hands a value on to a waiting coroutine, chosen by {@link #kind}: 1 = resume the
 * continuation with the value (a task's success result, e.g. the translated text); any other kind
 * resumes it with Unit (the value only signals that the work finished).
 */
public final class ContinuationResumer implements Function1<Object, Unit> {
    public final Continuation continuation;
    public final int kind;

    public ContinuationResumer(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1) {
            continuation.resumeWith(value);
        } else {
            continuation.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
