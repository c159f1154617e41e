package app.ocr;

/** The voice input state in which the spoken text is being recognised and translated. */
public final class VoiceStateAction extends VoiceState {
    public static final VoiceStateAction INSTANCE = new VoiceStateAction();
}
