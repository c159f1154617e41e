/*
 * Lets one job run at a time and uses priority to decide whether a new job replaces the current
 * one. acquire and clearIfCurrent share currentRun and runCount under one mutex.
 */
package app.translate.pipeline

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class RunGuard(private val singleRunner: SingleRunner, private val cancelPrevious: Boolean) {
    private var currentRun: Job? = null
    private var runCount: Int = 0
    private val lock: Mutex = Mutex(false)

    suspend fun clearIfCurrent(job: Job) {
        lock.lock()
        try {
            // Identity check, so an older job that finishes late cannot clear a newer run.
            if (job === currentRun) {
                currentRun = null
            }
        } finally {
            lock.unlock()
        }
    }

    suspend fun acquire(priority: Int, job: Job): Boolean {
        lock.lock()
        try {
            val current = currentRun
            if (current != null && current.isActive) {
                val count = runCount
                // An active run keeps going if it has a higher priority, or the same one without cancelPrevious.
                if (count >= priority && (count != priority || !cancelPrevious)) {
                    return false
                }
            }

            val current2 = currentRun
            if (current2 != null) {
                current2.cancel(SupersededException(singleRunner))
                // The old run is joined before the new job is stored, so it has finished by the
                // time acquire returns true.
                current2.join()
            }
            currentRun = job
            runCount = priority
            return true
        } finally {
            lock.unlock()
        }
    }
}
