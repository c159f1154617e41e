package translate.voice.translator.camera.translation.free.all.language.app.function.ad.openad

import strings.StringUtils
import utils.SavedStateTracker
import androidx.lifecycle.SavedStateHandle
import translate.voice.translator.camera.translation.free.all.language.app.base.BaseViewModel

class OpenAdLoadingViewModel(
    val savedState: SavedStateHandle
) : BaseViewModel() {

    companion object {
        val CLICKED_KEY = StringUtils.text("", "")
    }

    init {
        SavedStateTracker(savedState)
    }
}
