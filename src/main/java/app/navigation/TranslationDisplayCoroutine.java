package app.navigation;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import java.util.Locale;

import app.session.Language;
import app.translate2.LanguageChangeEvent;
import util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles target language change in FloatResultFragment.
 * Updates TextView with target language label and reloads the translation.
 */
public final class TranslationDisplayCoroutine extends SuspendLambda implements Function2<LanguageChangeEvent, Continuation<? super Unit>, Object> {

    public Object result;
    public final FloatResultFragment owner;

    /**
     * Constructs coroutine to handle target language change event.
     *
     * @param owner Fragment whose views are updated
     * @param completion Continuation for resuming coroutine after completion
     */
    public TranslationDisplayCoroutine(final FloatResultFragment owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public final Continuation create(final Object value, final Continuation completion) {
        TranslationDisplayCoroutine result = new TranslationDisplayCoroutine(this.owner, completion);
        result.result = value;
        return result;
    }

    /**
     * Handles language change event and updates target language view and translation display.
     *
     * Sets target language text, sets the target text-to-speech language and loads translation
     * unless the event type is 4.
     *
     * @param scope LanguageChangeEvent to handle
     * @param completion Continuation for resuming coroutine after completion
     * @return Unit after processing target language change event
     */
    public final Object invoke(final LanguageChangeEvent scope, final Continuation<? super Unit> completion) {
        return ((TranslationDisplayCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LanguageChangeEvent options = (LanguageChangeEvent) this.result;
        TextView targetLanguageView = this.owner.targetLanguageView;
        Language language = options.language;
        Context context = this.owner.getContext();
        Unit unit = Unit.INSTANCE;
        if (context == null) {
            return unit;
        }
        targetLanguageView.setText(CoroutineUtils.getDisplayName(language, context));

        Integer i = null;
        TextToSpeech tts = this.owner.targetSpeech;
        if (tts != null) {
            i = tts.setLanguage(Locale.forLanguageTag(this.owner.getResultViewModel().getTargetLanguage().tag));
        }

        this.owner.isTargetSpeechReady = i != null && i.intValue() >= TextToSpeech.LANG_AVAILABLE;
        if (options.type != 4) {
            this.owner.loadTranslation();
        }
        return unit;
    }
}
