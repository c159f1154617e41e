/*
 * Launched by StateController.onTransition to store toState as the app language and fromState as
 * the locale language. It then emits two LanguageChangeEvents in order, first on sourceStateFlow
 * and then on targetStateFlow, both with the same mode. The label records which emit it is
 * resuming after, and savedMode carries the mode across the first suspension.
 */
package app.translate2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.session.Language;

import strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

public final class TransitionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Lets case 1 build the second event with the mode computed before the first suspension.
     */
    public int savedMode;
    /**
     * 0 at start, 1 after the first emit suspended, and 2 after the second emit suspended.
     */
    public int label;
    public final StateController controller;
    public final Language toState;
    public final Language fromState;
    public final boolean useFlag;

	public TransitionCoroutine(StateController controller, Language toState, Language fromState, boolean useFlag, Continuation continuation) {
		super(2, continuation);
		this.controller = controller;
		this.toState = toState;
		this.fromState = fromState;
		this.useFlag = useFlag;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new TransitionCoroutine(this.controller, this.toState, this.fromState, this.useFlag, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((TransitionCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int mode;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int result = label;
		StateController controller = TransitionCoroutine.this.controller;
		switch (result) {
		case 0:
			kotlin.ResultKt.throwOnFailure(obj);
			controller.saveState(toState);
			// saveLastState ignores AUTO, so in that case the locale language keeps its older
			// value.
			controller.saveLastState(fromState);
			// Both events carry 6 when the flag is set and 0 otherwise.
			if (useFlag) {
				mode = 6;
			} else {
				mode = 0;
			}
			MutableSharedFlow mutableFlow = StateController.sourceStateFlow;
			// Read after saveState, so the second field is the newly stored app language.
			final LanguageChangeEvent languageChangeEvent = new LanguageChangeEvent(fromState, controller.getCurrentState(), mode);
			savedMode = mode;
			label = 1;
			java.lang.Object emit = mutableFlow.emit(languageChangeEvent, this);
			if (emit == coroutineSingletons) {
				return coroutineSingletons;
			}
			break;
		// Resuming after the second emit only finishes the coroutine.
		case 2:
			kotlin.ResultKt.throwOnFailure(obj);
			return Unit.INSTANCE;
		case 1:
			mode = this.savedMode;
			kotlin.ResultKt.throwOnFailure(obj);
			break;
		default:
			throw new IllegalStateException(StringDecoder.decode("", ""));
		}
		// Reached straight from case 0 when the first emit did not suspend, or through case 1
		// after it resumed.
		MutableSharedFlow mutableFlow1 = StateController.targetStateFlow;
		// Read after saveLastState, so this equals fromState unless fromState was AUTO.
		final LanguageChangeEvent staticEvent = new LanguageChangeEvent(toState, controller.getLastState(), mode);
		label = 2;
		java.lang.Object emitResult = mutableFlow1.emit(staticEvent, this);
		if (emitResult == coroutineSingletons) {
			return coroutineSingletons;
		}
		return Unit.INSTANCE;
	}

}
