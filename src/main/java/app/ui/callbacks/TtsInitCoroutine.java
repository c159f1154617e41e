/*
 * Creates the result screen's two text-to-speech engines, one for the source text and one for the
 * target. Each engine gets its own TtsInitListener, with kind 0 for the source and 1 for the
 * target, and has its pitch and speech rate set to the normal value 1.0. The body never suspends,
 * so invoke runs it at once and returns Unit.
 */
package app.ui.callbacks;

import android.speech.tts.TextToSpeech;

import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TtsInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;

    public TtsInitCoroutine(TranslateResultActivity translateResultActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TtsInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke ignores what invokeSuspend returns and returns Unit itself.
        TtsInitCoroutine ttsInitCoroutine = (TtsInitCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ttsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        TranslateResultActivity translateResultActivity = this.activity;
        // Engine startup is asynchronous. The listener is told when it finishes, while the pitch
        // and rate calls below run straight away on the new object.
        translateResultActivity.sourceSpeech = new TextToSpeech(translateResultActivity, new TtsInitListener(translateResultActivity, 0));
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode("", "");
        StringBuilder message = new StringBuilder("sourceTextToSpeech = ");
        message.append(translateResultActivity.sourceSpeech);
        logger.getClass();
        Logger.log(tag, message.toString());
        TextToSpeech textToSpeech = translateResultActivity.sourceSpeech;
        if (textToSpeech != null) {
            // The return codes of setPitch and setSpeechRate are boxed and dropped, so only their
            // effect on the engine matters.
            new Integer(textToSpeech.setPitch(1.0f));
        }
        TextToSpeech textToSpeech2 = translateResultActivity.sourceSpeech;
        if (textToSpeech2 != null) {
            new Integer(textToSpeech2.setSpeechRate(1.0f));
        }
        translateResultActivity.targetSpeech = new TextToSpeech(translateResultActivity, new TtsInitListener(translateResultActivity, 1));
        // No null check is needed here because the field was assigned from a constructor on the
        // line before.
        new Integer(translateResultActivity.targetSpeech.setPitch(1.0f));
        TextToSpeech textToSpeech3 = translateResultActivity.targetSpeech;
        if (textToSpeech3 != null) {
            new Integer(textToSpeech3.setSpeechRate(1.0f));
        }
        return kotlin.Unit.INSTANCE;
    }
}
