package conversation

import app.session.Language
import app.translate.ads.AdTranslateHelper
import records.ConversationMessage
import records.ConversationRecord
import records.ConversationStore
import records.ConversationTimes

/**
 * The conversation being held on the conversation screen: its messages, their on-device
 * translation, and its saving to [ConversationStore] (one record per conversation, by start time).
 */
class ConversationRepository {
    private val items = mutableListOf<ConversationMessage>()
    private var createdAt = System.currentTimeMillis()

    /** True once the repository is set up for a new conversation and can take the screen's text. */
    var isReady: Boolean = true
        private set

    val messages: List<ConversationMessage>
        get() = synchronized(items) { items.toList() }

    /**
     * Translates [text] from [source] to [target] on the device, as the app's local translation does
     * (its models must be downloaded; "" when it fails); a "detect" source is read as the default language.
     */
    suspend fun translate(text: String, source: Language, target: Language): String {
        val from = if (source == Language.AUTO) Language.DEFAULT else source
        val lines = AdTranslateHelper.eighthHelper.translateLocally(from.code, target.code, listOf(text))
        return (lines as List<*>).joinToString("\n")
    }

    fun add(message: ConversationMessage) {
        synchronized(items) { items.add(message) }
        isReady = false
    }

    fun clear() {
        synchronized(items) { items.clear() }
        createdAt = System.currentTimeMillis()
        isReady = true
    }

    /** Stores the conversation (nothing when it has no messages). */
    fun save(source: Language, target: Language) {
        val current = messages
        if (current.isEmpty()) return
        ConversationStore.save(
            ConversationRecord(
                id = createdAt,
                sourceLanguage = source.code,
                targetLanguage = target.code,
                messages = current,
                sName = ConversationTimes(createdAt, current.last().time),
                type = ConversationRecord.TYPE_CREATED,
            )
        )
    }
}
