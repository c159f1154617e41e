package intents

import android.content.Intent

/**
 * Checks the intents a screen gets; [minSdk] is the lowest API level whose share intents are
 * taken (the result screen passes 24).
 */
class IntentValidator(private val minSdk: Int) {

    /** Whether [intent] shares (or processes) plain text from another app. */
    fun isShareIntent(intent: Intent?): Boolean {
        if (intent == null || android.os.Build.VERSION.SDK_INT < minSdk) return false
        val action = intent.action ?: return false
        val isText = intent.type?.startsWith("text/") ?: true
        return isText && (action == Intent.ACTION_SEND || action == Intent.ACTION_PROCESS_TEXT)
    }
}
