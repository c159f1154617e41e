package handlers

import analytics.Analytics
import app.callback.ActionCallback
import strings.StringDecoder

/**
 * The text screen's clicks on its language bar (source, target, swap): each reports its event;
 * the bar itself opens the language choice or swaps the languages.
 */
object LanguageClickHandlers {

    private class Click(private val kind: Int) : ActionCallback {
        override fun invoke(): Any {
            Analytics.logEvent(StringDecoder.decode("", ""))
            return Unit
        }

        override fun toString(): String = "LanguageClick($kind)"
    }

    @JvmField
    val sourceClick: ActionCallback = Click(0)

    @JvmField
    val targetClick: ActionCallback = Click(1)

    @JvmField
    val reverseClick: ActionCallback = Click(2)
}
