package app.lang

import android.content.Context
import app.session.Language
import java.util.Locale
import langnames.displayName as localizedName

/**
 * The language's name as the user reads it (see [langnames.displayName]); without a context (a
 * screen already detached) the name in the default locale.
 */
fun Language.displayName(context: Context?): String {
    if (context != null) return localizedName(context)
    val locale = Locale.getDefault()
    return Locale.forLanguageTag(tag).getDisplayName(locale)
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}
