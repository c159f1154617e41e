/*
 * Coroutine body that sets the result screen's target TextToSpeech to the current target language
 * and logs the outcome. It never suspends. invoke() runs the body directly and returns Unit, and
 * the log line is sent through a LogReporter launched separately on the IO dispatcher.
 */
package app.ui.callbacks;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import reporting.LogReporter;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TargetTtsLanguageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;

    public TargetTtsLanguageJob(TranslateResultActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TargetTtsLanguageJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke ignores invokeSuspend's return value. The body has no suspension point, so it
        // completes or throws before invoke returns.
        TargetTtsLanguageJob job = (TargetTtsLanguageJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        TranslateResultActivity activity = this.activity;
        TextToSpeech speech = activity.targetSpeech;
        Integer integer;
        // targetSpeech may still be null. In that case no language is set and the logged result
        // reads null.
        if (speech != null) {
            // setLanguage returns a TextToSpeech status code, such as LANG_AVAILABLE (0) or a
            // negative value like LANG_NOT_SUPPORTED (-2). The language code is parsed as a BCP 47
            // tag.
            int setLanguage = speech.setLanguage(Locale.forLanguageTag(activity.getViewModel().getTargetLanguage().code));
            integer = new Integer(setLanguage);
        } else {
            integer = null;
        }
        String message = "TranslateResultActivity targetTextToSpeech changeTargetTTSLan setLanguage result = " + integer;
        Intrinsics.checkNotNullParameter(message, "content");
        // Launched in GlobalScope, the report is not cancelled along with the activity or this
        // coroutine.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity, message, null));
        if (integer != null) {
            integer.intValue();
        }
        return Unit.INSTANCE;
    }
}
