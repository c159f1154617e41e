/*
 * Holds the SavedStateHandle that FeedbackActivity reads and writes directly, plus the key names
 * for the submit flag, text, pending camera URI, selected reasons and photos.
 */
package translate.voice.translator.camera.translation.free.all.language.app.feedback

import androidx.lifecycle.SavedStateHandle
import common.SharedHelper
import translate.voice.translator.camera.translation.free.all.language.app.base.BaseViewModel
import strings.StringDecoder

class FeedbackViewModel(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    init {
        SharedHelper(savedStateHandle)
    }

    companion object {
        val keyResult = StringDecoder.decode("", "")
        val keyText = StringDecoder.decode("", "")
        val keyUri = StringDecoder.decode("", "")
        val keyReasons = StringDecoder.decode("", "")
        val keyPhotos = StringDecoder.decode("", "")
    }
}
