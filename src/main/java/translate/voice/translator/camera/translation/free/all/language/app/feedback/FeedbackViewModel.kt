package translate.voice.translator.camera.translation.free.all.language.app.feedback

import androidx.lifecycle.SavedStateHandle
import common.SharedHelper
import translate.voice.translator.camera.translation.free.all.language.app.base.BaseViewModel
import util.StringUtils

class FeedbackViewModel(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    init {
        SharedHelper(savedStateHandle)
    }

    companion object {
        val keyResult = StringUtils.decode("", "")
        val keyText = StringUtils.decode("", "")
        val keyUri = StringUtils.decode("", "")
        val keyReasons = StringUtils.decode("", "")
        val keyPhotos = StringUtils.decode("", "")
    }
}
