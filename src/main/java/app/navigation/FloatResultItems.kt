package app.navigation

import android.widget.TextView
import app.data.token.TransferRecord

/** The floating window's last translation (source text in `name`, translation in `path`), if any. */
val FloatResultFragment.translationItem: TransferRecord?
    get() = getTranslationItem()

/** Collapsed text panes show this many lines. */
private const val COLLAPSED_LINES = 2

/** Switches the text between its collapsed lines and its whole length (the result pane's expand button). */
fun TextView.ReportViews() {
    maxLines = if (maxLines == COLLAPSED_LINES) Integer.MAX_VALUE else COLLAPSED_LINES
}
