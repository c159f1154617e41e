package app

import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide state the screens watch. */
object App {

    /** Whether the user holds a premium plan; billing here answers "unpaid", so it stays false. */
    @JvmField
    val isPremium: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
