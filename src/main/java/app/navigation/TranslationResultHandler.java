package app.navigation;

import app.session.Language;
import app.translate2.LanguageChangeEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles source language change events in FloatResultFragment.
 */
public final class TranslationResultHandler extends SuspendLambda implements Function2<LanguageChangeEvent, Continuation<? super Unit>, Object> {

    public Object result;
    public final FloatResultFragment owner;

    /**
     * Constructs the handler coroutine.
     *
     * @param owner Fragment whose views are updated
     * @param completion Continuation for resumption
     */
    public TranslationResultHandler(final FloatResultFragment owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * Creates the handler continuation holding the event.
     *
     * @param obj The LanguageChangeEvent to handle
     * @param continuation Continuation for resumption
     * @return Continuation for resumption
     */
    public final Continuation create(Object obj, Continuation continuation) {
        TranslationResultHandler resultHandler = new TranslationResultHandler(this.owner, continuation);
        resultHandler.result = obj;
        return resultHandler;
    }

    /**
     * Invokes TranslationResultHandler to handle the event.
     *
     * @param languageChangeEvent Event to handle
     * @param continuation Continuation for resumption
     * @return Unit representing completion of operation
     */
    public final Object invoke(LanguageChangeEvent languageChangeEvent, Continuation<? super Unit> continuation) {
        return ((TranslationResultHandler) create(languageChangeEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Updates the language label, checks the source language and reloads the translation
     * unless the event type is 0, 4 or 6.
     *
     * @param result Result of suspension point
     * @return Unit when suspension point completes
     */
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LanguageChangeEvent languageChangeEvent = (LanguageChangeEvent) this.result;

        Language language = languageChangeEvent.language;
        String str = FloatResultFragment.UTTERANCE_ID;
        FloatResultFragment fragment = this.owner;
        fragment.setLanguageLabel(language);

        FloatResultFragment.checkSourceLanguage(fragment, languageChangeEvent.language.tag);
        if (languageChangeEvent.type != 0 && languageChangeEvent.type != 4 && languageChangeEvent.type != 6) {
            fragment.loadTranslation();
        }
        return Unit.INSTANCE;
    }
}
