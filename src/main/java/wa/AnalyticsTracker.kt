package wa

import analytics.Analytics

/** The app's screen events for analytics (the analytics SDK stands in and drops them). */
class AnalyticsTracker private constructor() {

    fun trackInputTextScreenShown() {
        Analytics.logEvent("input_text_show")
    }

    companion object {
        @JvmField
        val instance: AnalyticsTracker = AnalyticsTracker()
    }
}
