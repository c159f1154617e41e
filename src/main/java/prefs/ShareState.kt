package prefs

/** State of the texts shared into the app from other apps. */
object ShareState {
    /** Flags set once per kind of share (by their keys). */
    @JvmField
    val flags: MutableMap<String, Boolean> = HashMap()

    /** Set when a new share arrived while the result screen was open: it reloads on resume. */
    @JvmStatic
    var needsRefresh: Boolean = false
}
