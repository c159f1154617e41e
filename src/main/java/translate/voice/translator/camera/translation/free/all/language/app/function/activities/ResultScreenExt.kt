package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import app.App
import app.data.token.TransferRecord
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel

// The result screen's names for what the translation record and the result view model hold.

/** The record's source language code (kept in its mimeType column). */
val TransferRecord.sourceLanguage: String?
    get() = mimeType

/** The record's target language code (kept in its genre column; album holds the source it was read in). */
val TransferRecord.targetLanguage: String?
    get() = genre

/** The record's translation (kept in its path column). */
val TransferRecord.translatedText: String?
    get() = path

/** The language detected for the record's source; records don't keep it, so the chosen source stands. */
val TransferRecord.detectedLanguage: String?
    get() = null

/** Shows a text and its translation handed over by the opener, as a result. */
fun ResultViewModel.showTranslation(source: String, translated: String) = showResult(source, translated)

/** The screen is laid out: the view model starts delivering its state. */
fun ResultViewModel.onViewReady() = start()

/** Whether the user holds a premium plan (billing answers unpaid here). */
fun ResultViewModel.isVip(): Boolean = App.isPremium.value

/** Whether an exit ad is ready to show; the ad SDK stands in and never fills, so none is. */
fun ResultViewModel.shouldShowExitAd(): Boolean = false

/** Whether the app's interstitial gate has an ad ready to show as the screen closes. */
fun ResultViewModel.shouldShowInterstitial(): Boolean = isAdLoaded()
