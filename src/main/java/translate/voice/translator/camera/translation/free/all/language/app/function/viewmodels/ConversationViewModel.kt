package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import conversation.ConversationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import languages.LanguageRepository
import records.ConversationMessage
import speech.SpeechPlayer

/**
 * The conversation screen's state: the messages said so far and their translations
 * ([conversationItems]), the languages, the speech output, and the values kept across
 * recreation ([savedStateHandle]).
 */
class ConversationViewModel(handle: SavedStateHandle) : ViewModel() {

    /** The screen's saved values, stored under their keys. */
    class SavedValues(private val handle: SavedStateHandle) {
        fun put(value: Any?, key: String) {
            handle[key] = value
        }

        fun <T> get(key: String): T? = handle.get<T>(key)
    }

    val savedStateHandle = SavedValues(handle)
    val conversationRepository = ConversationRepository()
    val languageRepository: LanguageRepository = LanguageRepository.instance
    val speechPlayer = SpeechPlayer()

    /** True while the two languages are being swapped (the screen is not closed meanwhile). */
    val swapLanguagesFlow = MutableStateFlow(false)

    /** True while translations are read aloud one after the other. */
    val autoPlayFlow = MutableStateFlow(false)

    /** 0 for a new conversation, 1 when the screen continues the messages it already holds. */
    val translationScope = MutableStateFlow(0)

    val conversationItems: List<ConversationMessage>
        get() = conversationRepository.messages

    /** Swaps source and target; [swapLanguagesFlow] is true meanwhile. */
    fun swapLanguages() {
        swapLanguagesFlow.value = true
        languageRepository.swap()
        swapLanguagesFlow.value = false
    }

    /**
     * Adds [text] as said in the source language, translates it into the target language and,
     * with [autoTranslate], reads the translation aloud.
     */
    fun speakText(activity: Activity, text: String, autoTranslate: Boolean) {
        if (text.isBlank()) return
        val source = languageRepository.sourceLanguage()
        val target = languageRepository.targetLanguage()
        viewModelScope.launch {
            val translation = withContext(Dispatchers.Default) {
                conversationRepository.translate(text, source, target)
            }
            val message = ConversationMessage(text, translation, source.code, target.code, fromSource = true)
            conversationRepository.add(message)
            translationScope.value = 1
            if (autoTranslate && !activity.isFinishing) {
                speechPlayer.play(message, translation, target.tag)
            }
        }
    }

    /** Stores the conversation for the saved-conversations list. */
    suspend fun saveConversation() {
        withContext(Dispatchers.IO) {
            conversationRepository.save(languageRepository.sourceLanguage(), languageRepository.targetLanguage())
        }
    }

    override fun onCleared() {
        speechPlayer.stop()
    }

    companion object {
        const val KEY_TEXT = "conversation_text"
        const val KEY_AUTO_TRANSLATE = "conversation_auto_translate"
    }
}
