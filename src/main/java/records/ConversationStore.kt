/*
 * Keeps every saved conversation in one JSON array under a single key of the "conversations"
 * preferences file. Each change reads the whole array through all(), rebuilds it and writes it
 * back with apply. The synchronized methods keep these read-modify-write steps from interleaving
 * within one process. toJson and fromJson are the only mapping between records and stored fields.
 */
package records

import android.content.Context
import appcontext.AppContext
import org.json.JSONArray
import org.json.JSONObject

/** The saved conversations, newest first, kept as JSON in the app's preferences. */
object ConversationStore {
    private const val PREFS = "conversations"
    private const val KEY_RECORDS = "records"

    private fun prefs() = AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @Synchronized
    fun all(): List<ConversationRecord> {
        val json = prefs().getString(KEY_RECORDS, null) ?: return emptyList()
        // Any parse failure, such as a record without an id, empties the whole list instead of
        // dropping only the bad record.
        return runCatching {
            val array = JSONArray(json)
            (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
        }.getOrDefault(emptyList())
    }

    /**
     * Parses the full array on each call and returns the first match, or null.
     */
    fun get(id: Long): ConversationRecord? = all().firstOrNull { it.id == id }

    /** Stores [record], replacing the one with the same id, and puts it first. */
    @Synchronized
    fun save(record: ConversationRecord) {
        // For example, with ids 3, 2, 1 stored, saving id 2 gives 2, 3, 1, and saving a new id 4
        // gives 4, 3, 2, 1.
        val records = listOf(record) + all().filter { it.id != record.id }
        val array = JSONArray()
        records.forEach { array.put(toJson(it)) }
        prefs().edit().putString(KEY_RECORDS, array.toString()).apply()
    }

    @Synchronized
    fun delete(id: Long) {
        val array = JSONArray()
        // An id that is not stored leaves the list unchanged, though the list is still written
        // again.
        all().filter { it.id != id }.forEach { array.put(toJson(it)) }
        prefs().edit().putString(KEY_RECORDS, array.toString()).apply()
    }

    private fun toJson(record: ConversationRecord): JSONObject {
        val messages = JSONArray()
        record.messages.forEach {
            messages.put(
                JSONObject()
                    .put("text", it.text)
                    .put("translation", it.translation)
                    .put("source", it.sourceLanguage)
                    .put("target", it.targetLanguage)
                    .put("fromSource", it.fromSource)
                    .put("time", it.time)
            )
        }
        return JSONObject()
            .put("id", record.id)
            .put("source", record.sourceLanguage)
            .put("target", record.targetLanguage)
            .put("createdAt", record.sName.createdAt)
            .put("updatedAt", record.sName.updatedAt)
            .put("type", record.type)
            .put("messages", messages)
    }

    private fun fromJson(json: JSONObject): ConversationRecord {
        val array = json.optJSONArray("messages") ?: JSONArray()
        val messages = (0 until array.length()).map {
            val item = array.getJSONObject(it)
            ConversationMessage(
                text = item.optString("text"),
                translation = item.optString("translation"),
                sourceLanguage = item.optString("source"),
                targetLanguage = item.optString("target"),
                fromSource = item.optBoolean("fromSource", true),
                time = item.optLong("time"),
            )
        }
        // Only id is required. Missing languages read as empty text, times as 0, fromSource as
        // true and type as TYPE_CREATED.
        return ConversationRecord(
            id = json.getLong("id"),
            sourceLanguage = json.optString("source"),
            targetLanguage = json.optString("target"),
            messages = messages,
            sName = ConversationTimes(json.optLong("createdAt"), json.optLong("updatedAt")),
            type = json.optInt("type", ConversationRecord.TYPE_CREATED),
        )
    }
}
