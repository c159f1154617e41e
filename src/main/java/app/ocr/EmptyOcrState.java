/*
 * Declares a VoiceState subclass with no fields and exposes one shared INSTANCE.
 */
package app.ocr;

public final class EmptyOcrState extends VoiceState {
    public static final EmptyOcrState INSTANCE = new EmptyOcrState();
}
