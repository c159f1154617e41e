package records

import java.io.Serializable

/**
 * One turn of a conversation: what was said ([text], in [sourceLanguage]) and its translation
 * ([translation], in [targetLanguage]). [fromSource] tells which side of the screen spoke.
 */
data class ConversationMessage(
    val text: String,
    val translation: String,
    val sourceLanguage: String,
    val targetLanguage: String,
    val fromSource: Boolean = true,
    val time: Long = System.currentTimeMillis(),
) : Serializable
