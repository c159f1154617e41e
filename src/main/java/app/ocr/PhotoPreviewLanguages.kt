package app.ocr

import app.session.Language
import ocr.local.LanguageState
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel

/** The script group whose on-device recogniser reads [language] on the photo screen. */
fun PhotoPreviewViewModel.languageStateFor(language: Language): LanguageState? = mapStateToCategory(language)
