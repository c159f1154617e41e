package support

/** Flags the screens set for each other (for example that the app itself opened the camera or the settings). */
object AppFlags {
    @JvmField
    val flags: MutableMap<String, Boolean> = java.util.concurrent.ConcurrentHashMap()
}
