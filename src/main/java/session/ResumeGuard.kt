package session

/** Set when the next resume comes from a system dialog (a permission request) and must not show an open ad. */
object ResumeGuard {
    @JvmStatic
    var skipNext: Boolean = false
}
