/*
 * Declares a stateless VoiceState subclass and shares it through a static INSTANCE.
 */
package app.ocr;

public final class FailedOcrState extends VoiceState {
    public static final FailedOcrState INSTANCE = new FailedOcrState();
}
