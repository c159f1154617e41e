package langnames

import android.content.Context
import app.session.Language
import java.util.Locale

/**
 * The language's name as the user reads it, in the app's current language; "detect" is shown
 * under the name the locale gives an undetermined language.
 */
fun Language.displayName(context: Context): String {
    val appLocale = context.resources.configuration.locales.get(0) ?: Locale.getDefault()
    val name = Locale.forLanguageTag(tag).getDisplayName(appLocale)
    return name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(appLocale) else it.toString() }
}
