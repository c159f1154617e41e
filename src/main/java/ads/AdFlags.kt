package ads

/** Flags the ad code reads while a screen closes. */
object AdFlags {
    /** An exit ad (or interstitial) is about to show as the result screen closes. */
    @JvmStatic
    var exitAdPending: Boolean = false

    /** The result screen opened from another app closed back to it (no home screen). */
    @JvmStatic
    var exitFromExternal: Boolean = false
}
