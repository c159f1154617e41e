package diagnostics

import android.util.Log

/** Counts how often the screens report their state; [Reporter.report] logs each report. */
object Diagnostics {

    class Reporter {
        var reportCount = 0
            private set

        fun report() {
            reportCount++
            Log.d("Diagnostics", "report #$reportCount")
        }
    }

    @JvmStatic
    val reporter = Reporter()
}
