package state

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import languages.LanguageRepository
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.LanguageChangeListener

/**
 * The language settings as the screens follow them: while a screen is [register]ed, each change
 * of the source or target language is told to the [LanguageChangeListener]s (with the codes).
 */
class LanguageSettings {
    private val listeners = mutableListOf<LanguageChangeListener>()
    private val jobs = mutableMapOf<ComponentActivity, Job>()

    fun addListener(listener: LanguageChangeListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: LanguageChangeListener) {
        listeners.remove(listener)
    }

    /** Starts telling the listeners about language changes while [activity] lives. */
    fun register(activity: ComponentActivity) {
        if (jobs.containsKey(activity)) return
        var last: Pair<String, String>? = null
        jobs[activity] = activity.lifecycleScope.launch {
            LanguageRepository.instance.languageFlow().collect { (source, target) ->
                val codes = source.code to target.code
                if (codes != last) {
                    last = codes
                    listeners.toList().forEach { it.onLanguageChange(source.code, target.code, null) }
                }
            }
        }
    }

    /** Stops it; once no screen is registered, drops every listener. */
    fun unregister(activity: ComponentActivity) {
        jobs.remove(activity)?.cancel()
        if (jobs.isEmpty()) listeners.clear()
    }
}
