package common

import app.App

/** App-wide flags the first-run screens read. */
object AppPreferences {

    /** Whether the user is premium (no ads); read through get(). */
    class VipState {
        fun get(): Any = App.isPremium.value
    }

    @JvmField
    val vipState = VipState()
}
