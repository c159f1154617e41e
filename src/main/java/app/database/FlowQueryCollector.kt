/*
 * Loads query results as a q3_2. It registers an invalidation observer once, then reads everything
 * inside a Room transaction when the row count is unknown, or otherwise fetches a page through
 * r7.f_2.x and syncs table versions.
 */
package app.database

import app.translate.pipeline.n3_2
import app.translate.pipeline.q3_2
import java.util.concurrent.atomic.AtomicBoolean
import androidx.room.withTransaction

class FlowQueryCollector(
    private val owner: e_2,
    private val request: n3_2,
) {

    suspend fun collect(): q3_2 {
        val invalidationObserver = owner.e
        val roomDatabase = owner.c
        // compareAndSet lets registration happen only on the first call, so repeated collects
        // never add the observer twice.
        if ((invalidationObserver.d as AtomicBoolean).compareAndSet(false, true)) {
            val invalidationTracker = roomDatabase.invalidationTracker
            invalidationTracker.addWeakObserver(invalidationObserver)
        }
        val totalRows = owner.d.get()
        // A count of -1 sends the load through the transaction instead of paging.
        if (totalRows == -1) {
            return roomDatabase.withTransaction(
                b_2(owner, request, null) as suspend () -> Any?
            ) as q3_2
        }
        val mapRows = ConvertCursorRowsFunction(owner, 1)
        val collectPage = r7.f_2.x(
            request,
            owner.b,
            roomDatabase,
            totalRows,
            mapRows,
        )
        val invalidationTracker = roomDatabase.invalidationTracker
        invalidationTracker.refreshVersionsSync()
        // When owner.a.a is true, r7.f_2.g is returned and the fetched page is dropped.
        return (if (owner.a.a) r7.f_2.g else collectPage) as q3_2
    }
}
