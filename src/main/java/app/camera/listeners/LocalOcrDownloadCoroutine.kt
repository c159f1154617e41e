package app.camera.listeners

import app.session.Language
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ocr.local.LocalModelManager
import ocr.local.OcrModelType
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity

/**
 * Started once the camera may be used: makes sure the on-device text recognition model for the
 * source language is installed, and installs it when it is not.
 */
class LocalOcrDownloadCoroutine(
    private val activity: CameraActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val type = modelFor(activity.viewModel.dataSource.getSourceLanguage())
        if (!LocalModelManager.checkModel(activity, type)) {
            LocalModelManager.downloadModel(activity, type)
        }
    }

    private fun modelFor(language: Language): OcrModelType = when (language) {
        Language.ZH, Language.ZH_TW -> OcrModelType.CHINESE
        Language.JA -> OcrModelType.JAPANESE
        Language.KO -> OcrModelType.KOREAN
        Language.HI -> OcrModelType.DEVANAGARI
        else -> OcrModelType.LATIN
    }
}
