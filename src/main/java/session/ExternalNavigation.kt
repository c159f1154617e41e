package session

/** Set while the user is sent to another app (system settings...), so the return isn't taken for a fresh start. */
object ExternalNavigation {
    @JvmStatic
    var isActive: Boolean = false
}
