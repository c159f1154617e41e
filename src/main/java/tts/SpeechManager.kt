package tts

/** The app's text-to-speech, under the package the conversation screens import it from. */
typealias SpeechManager = speech.SpeechManager
