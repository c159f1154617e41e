package listeners

import androidx.recyclerview.widget.RecyclerView
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseDetailActivity

/** The screens' list scroll listeners (`kind` selects the case); 3: the phrase list shows its scroll hint while more is below. */
class ActivityScrollListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (kind == 3) {
            (owner as PhraseDetailActivity).toggleScrollHint()
        }
    }
}
