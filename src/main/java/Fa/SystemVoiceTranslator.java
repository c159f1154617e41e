/*
 * Runs one speech recognition session per start call. start checks the microphone permission and
 * the recognizer's availability, stops any speech the shared SpeechService is reading aloud,
 * replaces any earlier recognizer, and starts listening with a free-form language model. The
 * listener's results or error end the session: the recognizer is destroyed and the callback gets
 * the outcome. The listening flag follows the session from start until end of speech, an error or
 * results.
 */
package Fa;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import Ea.SpeechService;
import X9.Callback;

/**
 * The app's voice input on the platform's SpeechRecognizer: asks for the microphone permission when it
 * is missing, listens once, and hands the best result (or the recognizer's error) to the callback.
 */
public final class SystemVoiceTranslator implements VoiceTranslator {
    /**
     * Request code passed to requestPermissions; the permission result comes back to the activity
     * under it.
     */
    public static final int REQUEST_RECORD_AUDIO = 1001;

    private final SpeechService speechService;
    private WeakReference<base.BaseActivity<?>> registered = new WeakReference<>(null);
    private SpeechRecognizer recognizer;
    private boolean listening;

    public SystemVoiceTranslator(SpeechService speechService) {
        this.speechService = speechService;
    }

    @Override
    public boolean isAvailable(FragmentActivity activity) {
        return SpeechRecognizer.isRecognitionAvailable(activity);
    }

    @Override
    public boolean isListening(FragmentActivity activity) {
        return listening;
    }

    @Override
    public void register(base.BaseActivity<?> activity) {
        registered = new WeakReference<>(activity);
    }

    @Override
    public boolean hasPermission(FragmentActivity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isSpeaking(FragmentActivity activity) {
        return speechService.isSpeaking();
    }

    @Override
    public void start(FragmentActivity activity, Callback callback) {
        // Without the permission, the request is shown and start returns with no callback, so
        // listening only begins on a later start call.
        if (!hasPermission(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        if (!isAvailable(activity)) {
            if (callback != null) {
                // When the device has no recognition service, this is reported as ERROR_CLIENT.
                callback.onError(SpeechRecognizer.ERROR_CLIENT);
            }
            return;
        }
        // Speech output is stopped before listening, and any earlier recognizer is destroyed, so
        // only one session exists at a time.
        speechService.stop();
        releaseRecognizer();
        recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                listening = true;
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
                listening = false;
            }

            @Override
            public void onError(int error) {
                // An error ends the session: the recognizer is released first, then the error code
                // goes to the callback.
                listening = false;
                releaseRecognizer();
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onResults(Bundle results) {
                listening = false;
                ArrayList<String> texts = results == null ? null
                        : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                releaseRecognizer();
                if (callback != null) {
                    // The first entry is the recognizer's best match; a missing or empty list
                    // gives an empty string rather than null.
                    callback.onResult(texts == null || texts.isEmpty() ? "" : texts.get(0));
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Set before startListening so that isListening is true at once, not only after
        // onReadyForSpeech.
        listening = true;
        recognizer.startListening(intent);
    }

    private void releaseRecognizer() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }
}
