package campaign

import analytics.Analytics
import appcontext.AppContext

/** The install campaign the user came from (kept in the app's preferences), and the log of its events. */
object CampaignTracker {

    private const val PREFS = "campaign"
    private const val KEY_CAMPAIGN = "campaign_name"

    /** The campaign's name; empty when the install came from no campaign. */
    @JvmStatic
    fun currentCampaign(): String =
        runCatching {
            AppContext.get().getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)
                .getString(KEY_CAMPAIGN, "") ?: ""
        }.getOrDefault("")

    /** Logs the campaign's events to the app's analytics. */
    object Logger {
        fun logEvent(name: String) = Analytics.logEvent(name)
    }

    @JvmField
    val logger = Logger
}
