package Fa;

import androidx.fragment.app.FragmentActivity;

import X9.Callback;

/** Voice input of the translate screens: speech recognition on the given screen, and whether speech is being read aloud. */
public interface VoiceTranslator {
    boolean isAvailable(FragmentActivity activity);

    boolean isListening(FragmentActivity activity);

    void register(base.BaseActivity<?> activity);

    boolean hasPermission(FragmentActivity activity);

    boolean isSpeaking(FragmentActivity activity);

    void start(FragmentActivity activity, Callback callback);
}
