package billing

import appcontext.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefs.PreferenceStore

/**
 * State of the retention offer: whether it was shown, when its discount ends, and the running
 * countdown (milliseconds left, once a second) while the offer page counts down.
 */
object IapPreferences {

    const val keyShown: String = "iap_retention_shown"
    const val keyEndTime: String = "iap_retention_end_time"

    /** The app's preferences file. */
    val prefs: PreferenceStore
        get() = PreferenceStore.getInstance(AppContext.get())

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val _countdown = MutableStateFlow(0L)

    /** Milliseconds left of the offer. */
    val countdown: StateFlow<Long> = _countdown

    /** The countdown running now, or null. */
    var activeCountdown: Job? = null
        private set

    /** Counts down [durationMillis] from now; ends at zero. */
    fun startCountdown(durationMillis: Long) {
        activeCountdown?.cancel()
        val end = System.currentTimeMillis() + durationMillis
        _countdown.value = durationMillis
        activeCountdown = scope.launch {
            while (true) {
                val left = (end - System.currentTimeMillis()).coerceAtLeast(0L)
                _countdown.value = left
                if (left == 0L) break
                delay(1000L)
            }
            activeCountdown = null
        }
    }
}
