@file:JvmName("ResultActionAccessors")

package app.ui.callbacks

import android.app.Activity
import android.content.Context
import ad.gate.InterstitialAdManager
import app.data.token.TransferRecord
import app.remoteconfig.AppPreferences
import app.session.Language
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView

/*
 * The result screen's members under the names its click actions (ResultActionTask) call them by:
 * each one hands on to the screen's, its view model's or its record's own member.
 */

/** The record shown on the result screen, if any. */
fun TranslateResultActivity.getHistoryItem(): TransferRecord? = historyItem

fun TranslateResultActivity.Companion.exitWithAd(activity: TranslateResultActivity) = activity.exitWithAd()

fun TranslateResultActivity.Companion.copyText(activity: TranslateResultActivity, isSource: Boolean) = activity.copyText(isSource)

fun TranslateResultActivity.Companion.speakText(activity: TranslateResultActivity, text: String?, isSource: Boolean) =
    activity.speakText(text ?: "", isSource)

/**
 * Translates the source text again with the languages now chosen: the view model's request is
 * answered by the screen's ResultInitTask, which translates the source text.
 */
fun TranslateResultActivity.Companion.loadTranslation(activity: TranslateResultActivity) {
    val viewModel = activity.viewModel
    viewModel.loadTranslation(activity, viewModel.sourceLanguage(), viewModel.targetLanguage())
}

/** Whether the pair can be translated: online with a network, else with both models on the device. */
fun ResultViewModel.isSupported(context: Context, source: Language, target: Language): Boolean =
    canUseOnline(context, source, target) || isOfflineAvailable(context, source, target)

/** The preferences the feedback mail reads its details from. */
val ResultViewModel.feedbackKey: AppPreferences
    get() = preferences

/** The record the result screen shows and saves. */
val ResultViewModel.currentItem: TransferRecord?
    get() = currentRecord

/** The record's original (source) text. */
val TransferRecord.originalText: String
    get() = sourceText ?: name ?: ""

/** When the record was saved to the user's collection; 0 when it is not saved. */
var TransferRecord.speaker: Long
    get() = if (isFavorite) dateModified else 0L
    set(value) {
        isFavorite = value != 0L
        if (value != 0L) dateModified = value
    }

/** Enables the language bar again once the result is shown in full. */
fun SelectSourceTargetLanView.setExpanded(expanded: Boolean) = setEnable(expanded)

/** Loads the interstitial the result screen shows as it closes. */
fun navigation.PageRequest.loadAd(activity: Activity) = InterstitialAdManager.getInstance(activity).loadAd(activity)
