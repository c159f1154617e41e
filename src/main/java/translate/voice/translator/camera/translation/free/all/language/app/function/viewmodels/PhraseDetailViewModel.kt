package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The phrase screen's state kept across recreation: which phrases are expanded. */
class PhraseDetailViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    /** Stores the expanded phrases' positions. */
    fun setExpandedPositions(positions: List<Int>) {
        savedStateHandle[KEY_EXPANDED_POSITIONS] = ArrayList(positions)
    }

    companion object {
        const val KEY_EXPANDED_POSITIONS = "expanded_positions"
    }
}
