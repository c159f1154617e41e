package permission

/** Counts the permission requests the app starts (for its logs). */
object PermissionRequester {
    @JvmStatic
    var requests: Int = 0
        private set

    @JvmStatic
    fun beginRequest() {
        requests++
    }
}
