package app.navigation;

import app.translate2.LanguageChangeEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs the translation and updates the translation views on every language change event.
 */
public final class ReloadCoroutine extends SuspendLambda implements Function2<LanguageChangeEvent, Continuation<? super Unit>, Object> {

    public final FloatInputFragment fragment;

    /**
     * Constructs coroutine to process language reload event.
     *
     * @param fragment Fragment whose translation is reloaded
     * @param completion Continuation for resuming coroutine after completion
     */
    public ReloadCoroutine(final FloatInputFragment fragment, final Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    public final Continuation create(final Object value, final Continuation completion) {
        return new ReloadCoroutine(this.fragment, completion);
    }

    /**
     * Calls onTranslateClicked and updates all translation views.
     *
     * @param scope LanguageChangeEvent that triggered the reload (value unused)
     * @param completion Continuation for resuming coroutine after completion
     * @return Unit after processing language reload event
     */
    public final Object invoke(final LanguageChangeEvent scope, final Continuation<? super Unit> completion) {
        return ((ReloadCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FloatInputFragment.onTranslateClicked(this.fragment);
        this.fragment.updateTranslationViews();
        return Unit.INSTANCE;
    }
}
