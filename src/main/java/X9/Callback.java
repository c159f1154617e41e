package X9;

/** Answer of a voice input: the recognised text, or an error code of android.speech.SpeechRecognizer. */
public interface Callback {
    void onResult(String text);

    void onError(int error);
}
