package feature

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseDetailActivity

/**
 * Hears whether speech runs (true when it starts, false when it ends); `kind` selects the case.
 * 0: the phrase screen redraws its list so the speaking phrase shows its state.
 */
class PhraseSpeechListener(private val owner: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(speaking: Boolean) {
        if (kind == 0) {
            val activity = owner as PhraseDetailActivity
            activity.adapter.speaking = speaking
            activity.adapter.notifyDataSetChanged()
        }
    }
}
