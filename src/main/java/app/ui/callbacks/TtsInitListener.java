/*
 * Init callback for TranslateResultActivity's two TextToSpeech engines, where ttsType chooses
 * whether the source or the target engine is configured. When initialization reports SUCCESS, it
 * sets that engine's language from the view model. It then logs the setLanguage result through a
 * LogReporter launched in GlobalScope on the IO dispatcher. Any other status does nothing.
 */
package app.ui.callbacks;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.session.Language;
import reporting.LogReporter;
import navigation.PageRequest;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    // 0 for the source voice, otherwise the target voice.
    public final int ttsType;
    public final TranslateResultActivity activity;

    public TtsInitListener(TranslateResultActivity translateResultActivity, int ttsType) {
        this.ttsType = ttsType;
        this.activity = translateResultActivity;
    }

    @Override
    public final void onInit(int status) {
        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        int ttsType = this.ttsType;
        TranslateResultActivity activity = this.activity;
        switch (ttsType) {
            case 0:
                // Any status other than SUCCESS, such as TextToSpeech.ERROR (-1), returns without
                // touching the engine.
                if (status == TextToSpeech.SUCCESS) {
                    PageRequest companion = TranslateResultActivity.Companion;
                    // When the source is AUTO_DETECT there is no fixed language to give the
                    // engine, so it is left as is and nothing is logged.
                    if (activity.getViewModel().getSourceLanguage() != Language.AUTO_DETECT) {
                        // The engine is read from the activity field when the callback fires. If
                        // the field is still null, no language is set and the logged result is
                        // null.
                        TextToSpeech speech = activity.sourceSpeech;
                        Integer integer;
                        if (speech != null) {
                            // setLanguage's int status is boxed so the null case can share the
                            // same log line.
                            integer = speech.setLanguage(Locale.forLanguageTag(activity.getViewModel().getSourceLanguage().code));
                        } else {
                            integer = null;
                        }
                        String message = "TranslateResultActivity sourceTextToSpeech setLanguage result = " + integer;
                        Intrinsics.checkNotNullParameter(message, "content");
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity, message, null));
                        if (integer != null) {
                            integer.intValue();
                        }
                    }
                }
                return;
            default:
                // The target path has no AUTO_DETECT check, so it runs whenever initialization
                // succeeds.
                if (status == TextToSpeech.SUCCESS) {
                    // As in the source path, a null targetSpeech leaves the language unset and
                    // logs a null result.
                    TextToSpeech speech = activity.targetSpeech;
                    Integer integer;
                    if (speech != null) {
                        integer = speech.setLanguage(Locale.forLanguageTag(activity.getViewModel().getTargetLanguage().code));
                    } else {
                        integer = null;
                    }
                    String message = "TranslateResultActivity targetTextToSpeech setLanguage result = " + integer;
                    Intrinsics.checkNotNullParameter(message, "content");
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity, message, null));
                    if (integer != null) {
                        integer.intValue();
                    }
                }
                return;
        }
    }
}
