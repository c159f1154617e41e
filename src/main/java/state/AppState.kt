package state

/** App-wide state shared by the screens. */
class AppState private constructor() {
    private val languageSettings = LanguageSettings()

    /** The language settings the screens follow. */
    fun settings(): LanguageSettings = languageSettings

    companion object {
        @JvmStatic
        val instance: AppState by lazy { AppState() }
    }
}
