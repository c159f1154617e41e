package premium

import app.App

/** The user's premium state, as the paid features read it (through get()). */
object AppPreferences {

    class PremiumState {
        fun get(): Any = App.isPremium.value
    }

    @JvmField
    val premium = PremiumState()
}
