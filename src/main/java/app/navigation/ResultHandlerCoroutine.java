package app.navigation;

import app.translate2.LanguageChangeEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Processes language change events: retranslates and updates views accordingly.
 */
public final class ResultHandlerCoroutine extends SuspendLambda implements Function2<LanguageChangeEvent, Continuation<? super Unit>, Object> {

    public Object result;
    public final FloatInputFragment owner;

    /**
     * Constructs coroutine to process language change event.
     *
     * @param owner Fragment whose views are updated
     * @param completion Continuation for resuming coroutine after completion
     */
    public ResultHandlerCoroutine(final FloatInputFragment owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public final Continuation create(final Object value, final Continuation completion) {
        final ResultHandlerCoroutine resultHandlerCoroutine = new ResultHandlerCoroutine(this.owner, completion);
        resultHandlerCoroutine.result = value;
        return resultHandlerCoroutine;
    }

    /**
     * Handles a language change event based on its type.
     *
     * Triggers onTranslateClicked unless the event type is 0 or 6, then updates views and restarts translation job.
     *
     * @param scope LanguageChangeEvent to process
     * @param completion Continuation for resuming coroutine after completion
     * @return Unit after processing language change event
     */
    public final Object invoke(final LanguageChangeEvent scope, final Continuation<? super Unit> completion) {
        return ((ResultHandlerCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (((LanguageChangeEvent) this.result).type) {
            case 0:
            case 6:
                break;
            default:
                FloatInputFragment.onTranslateClicked(this.owner);
                break;
        }
        FloatInputFragment floatInputFragment = this.owner;
        int i = FloatInputFragment.REQUEST_CODE;
        floatInputFragment.updateTranslationViews();
        FloatInputFragment.restartTranslateJob(this.owner);
        return Unit.INSTANCE;
    }
}
