package app.ocr

/**
 * State of the voice input: idle ([EmptyOcrState]), listening ([FailedOcrState]) or recognising
 * ([VoiceStateAction]); [IDLE] is the state the input starts in.
 */
abstract class VoiceState {
    companion object {
        @JvmStatic
        val IDLE: VoiceState
            get() = EmptyOcrState.INSTANCE
    }
}
