/*
 * Holds the SavedStateHandle for the open-ad loading screen, where the activity reads and resets a
 * boolean under CLICKED_KEY, and passes it to a SavedStateTracker when created.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.ad.openad

import utils.SavedStateTracker
import androidx.lifecycle.SavedStateHandle
import translate.voice.translator.camera.translation.free.all.language.app.base.BaseViewModel
import strings.StringDecoder

class OpenAdLoadingViewModel(
    val savedState: SavedStateHandle
) : BaseViewModel() {

    companion object {
        val CLICKED_KEY = StringDecoder.decode("", "")
    }

    init {
        SavedStateTracker(savedState)
    }
}
