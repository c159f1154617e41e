package Ea

import android.content.Context
import util.LifecycleScopeUtil

/** Reads the device's connection each time it is asked ([networkState]). */
class NetworkMonitor(context: Context) {
    private val context: Context = context.applicationContext ?: context

    val networkState: Any
        get() = NetworkState(LifecycleScopeUtil.isOnline(context))
}
