/*
 * Serves history pages to Paging by loading the full ordered row list from RecordDao on the IO
 * dispatcher and slicing it at an offset key. Every page load therefore reads all rows.
 */
package data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.token.TransferRecord
import com.raltevo.base_lib.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages of the translation history (or, with [collectedOnly], of the favourites), newest first, as
 * [TransferRecord]s (see [HistoryStore]); keys are row offsets.
 */
class RecordPagingSource(
    private val database: AppDatabase,
    private val collectedOnly: Boolean,
) : PagingSource<Int, TransferRecord>() {

    /**
     * Restarts half a page before the anchor, never below 0. For example, anchor 45 with page size
     * 20 gives 35.
     */
    override fun getRefreshKey(state: PagingState<Int, TransferRecord>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.pageSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransferRecord> = withContext(Dispatchers.IO) {
        try {
            val dao = database.getRecordDao()
            val rows = if (collectedOnly) dao.getCollected() else dao.getAll()
            val offset = (params.key ?: 0).coerceIn(0, rows.size)
            val page = rows.drop(offset).take(params.loadSize).map { HistoryStore.toRecord(it) }
            // For example, with 50 rows, key 40 and load size 20, the page holds 10 records,
            // prevKey is 20, and nextKey is null because the end is reached.
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (offset + page.size >= rows.size) null else offset + page.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
