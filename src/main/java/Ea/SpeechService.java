/*
 * Wraps one TextToSpeech engine on the application context, created lazily by the first non-empty
 * speak call. Text asked for before the engine reports ready is held as a single pending text and
 * locale, and is spoken once initialisation succeeds; a later request replaces an earlier one.
 * stop drops the pending text and halts current speech.
 */
package Ea;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/** Reads text aloud through the platform's TextToSpeech engine, made on first use. */
public final class SpeechService {
    private final Context context;
    /** The translation model the user picked (its state flow {@code a}), as the text input screen reads it. */
    public final ua.UserPlanManager recognizer = ua.UserPlanManager.instance;
    private TextToSpeech engine;
    private boolean ready;
    private String pendingText;
    private Locale pendingLocale;

    public SpeechService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void speak(String text, Locale locale) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (engine == null) {
            pendingText = text;
            pendingLocale = locale;
            // If initialisation fails, the engine is shut down and dropped, so the next speak call
            // builds a new one.
            engine = new TextToSpeech(context, status -> {
                ready = status == TextToSpeech.SUCCESS;
                if (!ready && engine != null) {
                    engine.shutdown();
                    engine = null;
                }
                if (ready && pendingText != null) {
                    say(pendingText, pendingLocale);
                }
                pendingText = null;
            });
            return;
        }
        if (ready) {
            say(text, locale);
        } else {
            pendingText = text;
            pendingLocale = locale;
        }
    }

    private void say(String text, Locale locale) {
        if (locale != null) {
            engine.setLanguage(locale);
        }
        // QUEUE_FLUSH cuts off any speech still playing; the utterance id is the text's hash.
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text.hashCode()));
    }

    public boolean isSpeaking() {
        return engine != null && ready && engine.isSpeaking();
    }

    public void stop() {
        pendingText = null;
        if (engine != null && ready) {
            engine.stop();
        }
    }
}
