package config

import android.content.Context
import appcontext.AppContext

/**
 * The settings screen's remote switches, read from the app's preferences (where the remote
 * configuration is stored): whether to show the premium banner, and the distribution channel.
 */
class RemoteSettings(
    @JvmField val premiumBanner: Boolean,
    @JvmField val channel: String,
) {
    companion object {
        /** The channel of builds that must not ask for a store rating. */
        const val NO_RATE_CHANNEL = "no_rate"
        const val KEY_PREMIUM_BANNER = "remote_premium_banner"
        const val KEY_CHANNEL = "remote_channel"

        @JvmStatic
        fun current(): RemoteSettings {
            val context: Context? = AppContext.get()
            val prefs = context?.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            return RemoteSettings(
                prefs?.getBoolean(KEY_PREMIUM_BANNER, false) ?: false,
                prefs?.getString(KEY_CHANNEL, "") ?: "",
            )
        }

        @JvmStatic
        fun showsPremiumBanner(settings: RemoteSettings): Boolean = settings.premiumBanner
    }
}
