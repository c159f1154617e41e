package feature

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseDetailActivity

/** Actions the phrase screen posts to its views (`kind` selects the case); 0: show or hide the scroll hint once laid out. */
class PhrasePostAction(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            (owner as PhraseDetailActivity).toggleScrollHint()
        }
    }
}
