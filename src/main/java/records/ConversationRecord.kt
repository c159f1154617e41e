package records

import java.io.Serializable

/**
 * A saved conversation: its languages, its messages and its times ([sName]).
 * [type] says which time the detail screen shows: [TYPE_CREATED] the start, [TYPE_UPDATED] the last change.
 */
data class ConversationRecord(
    val id: Long,
    val sourceLanguage: String,
    val targetLanguage: String,
    val messages: List<ConversationMessage>,
    val sName: ConversationTimes,
    val type: Int = TYPE_CREATED,
) : Serializable {
    companion object {
        const val TYPE_CREATED = 1
        const val TYPE_UPDATED = 2
    }
}
