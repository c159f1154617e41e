/*
 * Applies a chosen language to the translation result screen's view model by calling setLanguage
 * with the fixed arguments true and 2, in a single step with no suspension point.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.session.Language;
import navigation.PageRequest;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

/**
 * Can run through the coroutine machinery, via create and the two-argument invoke, or directly via
 * the no-argument invoke.
 */
public final class TranslateResultSpeakCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    public final Language item;

    public TranslateResultSpeakCoroutine(TranslateResultActivity translateResultActivity, Language language, Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
        this.item = language;
    }

    /** Run at once, outside a coroutine (the result screen's click action starts it so). */
    public TranslateResultSpeakCoroutine(TranslateResultActivity translateResultActivity, Language language) {
        this(translateResultActivity, language, null);
    }

    /** Sets the detected language as the source language. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies activity and item into a new instance bound to the given continuation; the scope
        // argument is not used.
        return new TranslateResultSpeakCoroutine(this.activity, this.item, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        TranslateResultSpeakCoroutine translateResultSpeakCoroutine = (TranslateResultSpeakCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is discarded and Unit is returned directly.
        translateResultSpeakCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PageRequest pageRequest = TranslateResultActivity.Companion;
        // Runs on whatever thread calls it, because nothing here switches the dispatcher.
        this.activity.getViewModel().setLanguage(true, this.item, 2);
        return Unit.INSTANCE;
    }
}
