package data

import app.data.token.TransferRecord
import app.session.Language
import com.raltevo.base_lib.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The translation history (or, with [collectedOnly], the collection of favourites) as the history and
 * collection screens show it: the records of the database's `table` as [TransferRecord]s (name = the
 * source text, path = the translation, mimeType/genre = the source/target language codes (album: the source too),
 * isFavorite = collected, durationMillis = the time it was saved or last viewed), newest first.
 * Every change is made off the main thread and then [records] is read again.
 */
class HistoryStore(private val database: AppDatabase, private val collectedOnly: Boolean) {
    val records: MutableStateFlow<List<TransferRecord>> = MutableStateFlow(emptyList())

    private val dao: RecordDao get() = database.getRecordDao()

    /** Reads the records again. */
    suspend fun reload() = withContext(Dispatchers.IO) {
        val rows = if (collectedOnly) dao.getCollected() else dao.getAll()
        records.value = rows.map { toRecord(it) }
    }

    suspend fun clearAll() = change { if (collectedOnly) dao.clearCollected() else dao.deleteAll() }

    suspend fun delete(item: TransferRecord) = change { dao.delete(item.rowId) }

    suspend fun markViewed(item: TransferRecord) = change {
        item.durationMillis = System.currentTimeMillis()
        dao.setTime(item.rowId, item.durationMillis.toString())
    }

    suspend fun setCollected(item: TransferRecord, collected: Boolean) = change {
        item.isFavorite = collected
        dao.setCollected(item.rowId, collected)
    }

    suspend fun toggleCollected(item: TransferRecord) = setCollected(item, !item.isFavorite)

    /** Saves a new record (its rowId is set). */
    suspend fun add(item: TransferRecord) = change {
        item.rowId = dao.insertEntity(toEntity(item))
        item.id = item.rowId
    }

    private suspend fun change(block: () -> Unit) {
        withContext(Dispatchers.IO) { block() }
        reload()
    }

    companion object {
        fun toRecord(row: DbEntity): TransferRecord {
            val time = row.time.toLongOrNull() ?: 0L
            val source = Language.entries.getOrNull(row.sourceLanguage)?.code ?: ""
            val target = Language.entries.getOrNull(row.targetLanguage)?.code ?: ""
            return TransferRecord(
                row.id, row.userInput, row.translate, "", "", source, source, target,
                time, time, time, row.collectStu != 0, 0L, 0L, row.recordType.toLong(), "", "", "", "",
            )
        }

        fun toEntity(item: TransferRecord): DbEntity = DbEntity(
            userInput = item.name ?: "",
            time = item.durationMillis.toString(),
            modelName = "",
            recordType = item.sizeBytes.toInt(),
            translate = item.path ?: "",
            sourceLanguage = Language.entries.indexOfFirst { it.code == item.mimeType },
            targetLanguage = Language.entries.indexOfFirst { it.code == item.genre },
            collectStu = if (item.isFavorite) 1 else 0,
            id = item.rowId,
        )
    }
}
