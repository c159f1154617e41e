package core

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugUIActivity

/** Coroutines the debug screens start on their own lifecycle. */
object CoroutineLauncher {

    /** Checks the network off the main thread and shows the result on the debug UI screen. */
    @JvmStatic
    fun launchDebugUi(activity: DebugUIActivity) {
        activity.lifecycleScope.launch {
            val online = withContext(Dispatchers.IO) { activity.isOnline() }
            activity.showNetworkState(online)
        }
    }
}
