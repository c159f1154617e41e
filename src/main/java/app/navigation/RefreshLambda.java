/*
 * Coroutine body that asks the FloatResultFragment's result view model to refresh for the captured
 * Language. create copies the fragment and language into a fresh instance for each run, and invoke
 * builds that instance and starts it at once. The first argument to invoke must be a
 * CoroutineScope, or the cast throws.
 */
package app.navigation;

import app.session.Language;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatResultFragment owner;
    public final Language item;

    public RefreshLambda(FloatResultFragment instance, Language language, Continuation<Object> continuation) {
        super(2, continuation);
        this.owner = instance;
        this.item = language;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RefreshLambda(owner, item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshLambda) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so refresh is reached only on a successful start.
        kotlin.ResultKt.throwOnFailure(obj);
        owner.getResultViewModel().refresh(true, item, 2);
        return Unit.INSTANCE;
    }
}
