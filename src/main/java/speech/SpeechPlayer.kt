package speech

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Reads items aloud through [SpeechManager] and tells the screen which item is being read
 * ([playingItem]) and whether speech is running ([playingState]). The screen registers [listener]
 * with [SpeechManager] so the state follows the engine.
 */
class SpeechPlayer {
    private val item = MutableStateFlow<Any?>(null)
    private val state = MutableStateFlow(false)

    val playingItem: StateFlow<Any?> = item.asStateFlow()
    val playingState: StateFlow<Boolean> = state.asStateFlow()

    val listener: SpeechListener = object : SpeechListener {
        override fun onSpeakStart(utteranceId: String) {
            state.value = true
        }

        override fun onSpeakDone(utteranceId: String) {
            state.value = false
            item.value = null
        }
    }

    /** Reads [text] in [languageCode], marking [playing] as the item being read; a second tap on it stops. */
    fun play(playing: Any, text: String, languageCode: String) {
        if (isPlaying(playing)) {
            stop()
            return
        }
        item.value = playing
        SpeechManager.speak(text, languageCode)
    }

    fun isPlaying(playing: Any?): Boolean = playing != null && item.value == playing

    fun stop() {
        SpeechManager.stop()
        item.value = null
        state.value = false
    }
}
