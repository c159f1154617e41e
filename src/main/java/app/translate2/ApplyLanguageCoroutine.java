/*
 * Switches the locale language to a new value and announces it. It first saves the current locale
 * language as the pending language in preferences. It then stores the new language through
 * StateController.saveLastState and emits a LanguageChangeEvent of (previous, new, mode) on the
 * shared targetStateFlow. StateController.startStateUpdate launches it, and label records whether
 * it is resuming after the emit suspended.
 */
package app.translate2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import prefs.PreferenceStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.remoteconfig.AppPreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.session.Language;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the emit and 1 when resuming after a suspended emit; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final StateController controller;
    public final Language language;
    /**
     * Flags from the caller, copied unchanged into the emitted event.
     */
    public final int mode;

	public ApplyLanguageCoroutine(StateController controller, Language language, int mode, Continuation continuation) {
		super(2, continuation);
		this.controller = controller;
		this.language = language;
		this.mode = mode;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ApplyLanguageCoroutine(this.controller, this.language, this.mode, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ApplyLanguageCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.label) {
		case 0:
			kotlin.ResultKt.throwOnFailure(obj);
			StateController stateController = controller;
			// Read before saveLastState overwrites it, so the event's first field is the previous
			// locale language.
			Language language = stateController.getLastState();
			AppPreferences appPreferences = stateController.storage;
			appPreferences.getClass();
			Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
			// Caching it here lets resolveDefaultState return this value without reading
			// preferences again.
			appPreferences.pendingLanguage = language;
			String str = AppPreferences.lastUpdateKey;
			PreferenceStore.putString(
					appPreferences.prefs,
					str,
					language.code);
			Language language2 = this.language;
			stateController.saveLastState(language2);
			MutableSharedFlow mutableFlow = StateController.targetStateFlow;
			final LanguageChangeEvent languageChangeEvent = new LanguageChangeEvent(language, language2, mode);
			// Set before emitting so that a suspended emit resumes into case 1 instead of
			// repeating the writes.
			this.label = 1;
			java.lang.Object emit = mutableFlow.emit(languageChangeEvent, this);
			// The flow has no replay and no buffer, so emit can suspend while collectors receive
			// the event; returning the marker hands the suspension to the coroutine machinery.
			if (emit == coroutineSingletons) {
				return coroutineSingletons;
			}
			break;
		case 1:
			kotlin.ResultKt.throwOnFailure(obj);
			break;
		default:
			// Only labels 0 and 1 are valid states for this body.
			throw new IllegalStateException(StringDecoder.decode("", ""));
		}
		return Unit.INSTANCE;
	}
}
