package clipboard

import android.content.ClipboardManager
import android.content.Context

/**
 * Follows the clipboard: once [track] has run, [lastChangeTime] tells when its content last
 * changed, so a screen can tell a fresh copy from an old one.
 */
object ClipboardTracker {

    @JvmStatic
    var lastChangeTime: Long = 0L
        private set

    private var listener: ClipboardManager.OnPrimaryClipChangedListener? = null

    /** The same tracking, started from a screen (the open-ad loading page). */
    @JvmStatic
    fun attach(context: Context) = track(context)

    @JvmStatic
    fun track(context: Context) {
        if (listener != null) return
        val clipboard = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val newListener = ClipboardManager.OnPrimaryClipChangedListener { lastChangeTime = System.currentTimeMillis() }
        clipboard.addPrimaryClipChangedListener(newListener)
        listener = newListener
    }
}
