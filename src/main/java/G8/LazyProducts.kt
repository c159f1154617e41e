package G8

import android.os.Handler
import android.os.Looper

/**
 * Runs an action once typing has paused: every [run] puts the action [delayMillis] later,
 * dropping the one still waiting (the text input screen's translation of what is typed).
 */
class LazyProducts(private val action: () -> Unit, private val delayMillis: Long = 500L) {
    private val handler = Handler(Looper.getMainLooper())
    private val task = Runnable { action() }

    fun run() {
        handler.removeCallbacks(task)
        handler.postDelayed(task, delayMillis)
    }

    fun cancel() {
        handler.removeCallbacks(task)
    }
}
