/*
 * Holds one TextToSpeech engine for the whole app, created on the first speak call from the
 * application found by reflection. A speak call made before the engine finishes starting is held
 * until its init callback reports success. Progress events are posted to the main looper and
 * passed to both listener kinds. release() drops the engine, so the next speak starts over.
 */
package speech

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

/**
 * The app's text-to-speech: one engine for the whole app, the languages to speak (source, target,
 * or one given language), and the listeners that show a "speaking" state.
 * Listeners are either [SpeechListener]s ([register]) or callbacks told true when speech starts and
 * false when it ends ([addListener]); both are called on the main thread.
 */
object SpeechManager {
    @JvmField
    val listeners: MutableList<SpeechListener> = mutableListOf()

    /**
     * Entries are key and function pairs; removeListener needs both to match. addListener does not
     * check for duplicates, so each added copy is called.
     */
    private val callbacks = mutableListOf<Pair<Any?, (Boolean) -> Unit>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var engine: TextToSpeech? = null
    private var ready = false
    /**
     * Only one request waits. A second speak call before init replaces the first.
     */
    private var pending: Pair<String, String>? = null

    var sourceLanguage: String = "en"
        private set
    var targetLanguage: String = "en"
        private set
    var language: String = "en"
        private set

    fun setSource(code: String) {
        sourceLanguage = code
    }

    fun setTarget(code: String) {
        // Setting the target also sets the default speak language; setSource does not. Calls
        // without a language therefore use the target unless setLanguage changed it later.
        targetLanguage = code
        language = code
    }

    fun setSourceLanguage(code: String) = setSource(code)

    fun setTargetLanguage(code: String) = setTarget(code)

    fun setLanguage(code: String) {
        language = code
    }

    fun register(first: SpeechListener?, second: SpeechListener?) {
        // The presence check keeps a listener from being called twice per event.
        first?.let { if (it !in listeners) listeners.add(it) }
        second?.let { if (it !in listeners) listeners.add(it) }
    }

    fun unregister(first: SpeechListener?, second: SpeechListener?) {
        first?.let { listeners.remove(it) }
        second?.let { listeners.remove(it) }
    }

    fun addListener(key: Any?, callback: (Boolean) -> Unit) {
        callbacks.add(key to callback)
    }

    fun removeListener(key: Any?, callback: (Boolean) -> Unit) {
        callbacks.removeAll { it.first == key && it.second == callback }
    }

    /** Speaks the text in [language] (or the language given). */
    fun speak(text: String, languageCode: String = language) {
        if (text.isBlank()) return
        // Uses the existing engine or creates one. With no application context, the text is
        // dropped.
        val tts = engine ?: createEngine() ?: return
        if (!ready) {
            pending = text to languageCode
            return
        }
        tts.language = Locale.forLanguageTag(languageCode)
        // QUEUE_FLUSH cuts off whatever is still being spoken. The utterance id is the text's
        // hash, so repeating the same text gives the same id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    fun stop() {
        engine?.stop()
        // Tells listeners speech ended, with an empty id, even if nothing was playing, so any
        // speaking state is reset.
        notify(false, "")
    }

    /** Stops speech and frees the engine (the next [speak] makes a new one). */
    fun release() {
        // Stops first so listeners hear the end before the engine is shut down.
        stop()
        engine?.shutdown()
        engine = null
        ready = false
        pending = null
    }

    private fun createEngine(): TextToSpeech? {
        val context = applicationContext() ?: return null
        val tts = TextToSpeech(context) { status ->
            ready = status == TextToSpeech.SUCCESS
            // A failed init shuts down and clears the engine, so the next speak creates a new one.
            // The waiting request is taken but not spoken.
            if (!ready) {
                engine?.shutdown()
                engine = null
            }
            val next = pending
            pending = null
            // Example: speak("hi", "fr") before init stores the pair; a SUCCESS status then
            // replays it with ready true.
            if (ready && next != null) speak(next.first, next.second)
        }
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) = notify(true, utteranceId)

            override fun onDone(utteranceId: String) = notify(false, utteranceId)

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) = notify(false, utteranceId)
        })
        engine = tts
        return tts
    }

    private fun notify(speaking: Boolean, utteranceId: String) {
        mainHandler.post {
            // Iterates over copies so a listener can add or remove listeners while being called.
            callbacks.toList().forEach { it.second(speaking) }
            listeners.toList().forEach { if (speaking) it.onSpeakStart(utteranceId) else it.onSpeakDone(utteranceId) }
        }
    }

    private fun applicationContext(): Context? = runCatching {
        // Any failure of the reflective call ends in null through runCatching, and speak then does
        // nothing.
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    }.getOrNull()
}
