package helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts [intent] from [activity]; [onFailed] runs when no app can take it, [onReturned] when
 * the user comes back from it (right after the start when the activity can't await a result).
 */
fun launchIntent(activity: Activity, onFailed: () -> Unit, intent: Intent, onReturned: () -> Unit) {
    try {
        if (activity is ComponentActivity) {
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "launch_intent_" + System.nanoTime(),
                ActivityResultContracts.StartActivityForResult(),
            ) {
                launcher?.unregister()
                onReturned()
            }
            try {
                launcher.launch(intent)
            } catch (e: RuntimeException) {
                launcher.unregister()
                throw e
            }
        } else {
            activity.startActivity(intent)
            onReturned()
        }
    } catch (e: ActivityNotFoundException) {
        onFailed()
    } catch (e: SecurityException) {
        onFailed()
    }
}
