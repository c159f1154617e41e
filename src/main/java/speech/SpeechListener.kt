package speech

/** Hears the speech output: [onSpeakStart] when an utterance starts, [onSpeakDone] when it ends or is stopped. */
interface SpeechListener {
    fun onSpeakStart(utteranceId: String)

    fun onSpeakDone(utteranceId: String)
}
