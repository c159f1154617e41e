/*
 * A one-shot suspend block that records a chosen language and announces the change: create makes a
 * fresh instance carrying the same controller, language and mode for each run, invoke starts it
 * with Unit, and invokeSuspend does the work in steps keyed by label.
 */
package app.translate2;

import app.session.Language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Sets the source language picked by the user: stores it as the controller's current state, then
 * tells the source-language flow (the old source, the new one, the kind of change).
 */
public final class RecordClickListener extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first step, 1 once the emit has been started.
     */
    public int label;
    public final StateController controller;
    public final Language language;
    public final int mode;

    public RecordClickListener(StateController controller, Language language, int mode, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.language = language;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordClickListener(this.controller, this.language, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordClickListener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // Read before saveState, so the event carries the language being replaced, not the
                // new one.
                Language previous = this.controller.getCurrentState();
                this.controller.saveState(this.language);
                MutableSharedFlow flow = StateController.sourceStateFlow;
                LanguageChangeEvent event = new LanguageChangeEvent(previous, this.language, this.mode);
                // Set before emit so that, if emit suspends, the resumed call enters case 1 and
                // only checks the result instead of saving and emitting again.
                this.label = 1;
                if (flow.emit(event, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the block was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
