package app.navigation;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import app.session.Language;

/**
 * Text-to-speech init listener for FloatResultFragment.
 * Mode 0 sets up the source language engine, any other mode the target language engine.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final int mode;
    public final FloatResultFragment fragment;

    /**
     * @param fragment Fragment owning the text-to-speech engines
     * @param mode 0 for the source engine, otherwise the target engine
     */
    public TtsInitListener(final FloatResultFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * On successful initialization (status 0) sets the engine language
     * and records whether setting it succeeded.
     *
     * @param status The initialization status
     */
    @Override
    public final void onInit(final int status) {
        Integer languageResult = null;
        switch (this.mode) {
            case 0:
                // Source engine is skipped when the source language is auto detect
                if (status == 0 && this.fragment.getResultViewModel().getSourceLanguage() != Language.AUTO_DETECT) {
                    TextToSpeech speech = this.fragment.sourceSpeech;
                    if (speech != null) {
                        languageResult = speech.setLanguage(Locale.forLanguageTag(this.fragment.getResultViewModel().getSourceLanguage().tag));
                    }
                    this.fragment.isSourceSpeechReady = languageResult != null && languageResult.intValue() >= TextToSpeech.LANG_AVAILABLE;
                }
                break;
            default:
                if (status == 0) {
                    TextToSpeech speech = this.fragment.targetSpeech;
                    if (speech != null) {
                        languageResult = speech.setLanguage(Locale.forLanguageTag(this.fragment.getResultViewModel().getTargetLanguage().tag));
                    }
                    this.fragment.isTargetSpeechReady = languageResult != null && languageResult.intValue() >= TextToSpeech.LANG_AVAILABLE;
                }
                break;
        }
    }
}
