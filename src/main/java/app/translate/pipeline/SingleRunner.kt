package app.translate.pipeline

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Runs one block at a time: a new run with a higher priority (or the same one, when
 * [cancelPrevious] is set) cancels the active run with a [SupersededException]; otherwise it is skipped.
 */
class SingleRunner(cancelPrevious: Boolean = true) {
    private val guard = RunGuard(this, cancelPrevious)

    suspend fun runInIsolation(priority: Int = 0, block: suspend () -> Unit) {
        try {
            coroutineScope {
                val job = coroutineContext[Job] ?: error("no job")
                if (guard.acquire(priority, job)) {
                    try {
                        block()
                    } finally {
                        guard.clearIfCurrent(job)
                    }
                }
            }
        } catch (e: SupersededException) {
            if (e.runner !== this) throw e
        }
    }
}
