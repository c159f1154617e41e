package app.navigation;

import android.content.Context;

import app.translate2.LanguageChangeEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.ViewUtils;

/**
 * Checks connectivity on each LanguageChangeEvent and updates the TextTranslateFragment network state view.
 */
public final class ConnectivityCheckCoroutine extends SuspendLambda implements Function2<LanguageChangeEvent, Continuation<? super Unit>, Object> {

    public final TextTranslateFragment owner;
    public final Context context;

    /**
     * Constructs coroutine to check connectivity.
     *
     * @param owner Fragment whose network state view is updated
     * @param context Context for checking network availability
     * @param completion Continuation for resuming coroutine after completion
     */
    public ConnectivityCheckCoroutine(final TextTranslateFragment owner, final Context context, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.context = context;
    }

    public final Continuation create(final Object value, final Continuation completion) {
        return new ConnectivityCheckCoroutine(this.owner, this.context, completion);
    }

    /**
     * Checks connectivity and updates network state view.
     *
     * @param scope LanguageChangeEvent received (value unused)
     * @param completion Continuation for resuming coroutine after completion
     * @return Unit after checking connectivity state
     */
    public final Object invoke(final LanguageChangeEvent scope, final Continuation<? super Unit> completion) {
        return ((ConnectivityCheckCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.owner.updateNetworkState(!ViewUtils.isNetworkAvailable(this.context));
        return Unit.INSTANCE;
    }
}
