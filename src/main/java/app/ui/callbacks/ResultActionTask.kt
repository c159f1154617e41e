/*
 * Runs one click action of a TranslateResultActivity per instance, chosen by the integer actionId
 * given at construction, so each button can hold its own ResultActionTask and call it as a
 * no-argument function. invoke() dispatches on actionId. Most branches follow the same order: run
 * one or two byte-slice checks against a loaded text, log an analytics event chosen by the
 * activity's translateMode, then call into the activity, its view model or a static helper of
 * TranslateResultActivity. Two branches hand off to private helpers that keep that same order. The
 * only state here is the two constructor values; everything else is read from or written to the
 * activity and its view model.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.ResultExpandActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity
import ad.gate.InterstitialAdManager
import analytics.Analytics
import analytics.LanguageState
import copysourcekey.CopySourceKeyHolder
import copytargetkey.CopyTargetKeyHolder
import copytargetverify.CopyTargetKeyVerifier
import copytrack.CopyTracker
import db.ExpandKeyVerifier
import expandkey.ExpandKeyHolder
import favoritekey.FavoriteKeyHolder
import favoriteverify.FavoriteKeyVerifier
import feedback.FeedbackLauncher
import itemutils.HistoryItemUtils
import app.misc.AppUtils
import app.remoteconfig.FeatureFlags
import app.session.Language
import app.session.LanguageParser
import sharekey.ShareKeyHolder
import sharetrack.ShareTracker
import speaksourcekey.CheckedTextProvider
import speaksourceverify.PayloadProvider
import speaktargetkey.SpeakTargetKeyHolder
import speaktrack.SpeakTracker
import strings.StringDecoder
import viewmodel.TranslationCoroutine
import ui.ViewUtils

/**
 * Click actions of [TranslateResultActivity], selected by [actionId].
 */
class ResultActionTask(
    @JvmField val activity: TranslateResultActivity,
    @JvmField val actionId: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Dispatches on actionId. Values 5 and 6, negative values and anything above 16 fall to the
     * else branch, which calls translateSourceText. Work runs on the caller's thread, except the
     * coroutine launched in branch 4 and the one launched through retranslateAndTrack in branch
     * 15.
     */
    override fun invoke() {
        when (actionId) {
            // Branch 0 runs two checks (ExpandKeyHolder, then ExpandKeyVerifier), logs the mode
            // event, and opens ResultExpandActivity with the current target text as an extra. This
            // code does not return early after a check. Any outcome is reported only through
            // fail(), and the steps below follow unless fail() itself stops them.
            0 -> {
                // Integrity check: a slice of the loaded text must match the expected value.
                try {
                    // substring(1387, 1418) takes 31 chars. It throws
                    // StringIndexOutOfBoundsException when the loaded text is shorter than 1418
                    // chars, and the catch below turns that into a fail() call.
                    val text = ExpandKeyHolder.load(activity)
                    val normalAnswer = text.substring(1387, 1418)
                    val correctAnswer = ""

                    // UTF-8 encoding can yield more than 31 bytes when the slice holds non-ASCII
                    // characters, so middlePoint is derived from normalBytes.size and not from the
                    // char count.
                    val normalBytes: ByteArray =
                        normalAnswer.toByteArray(Charsets.UTF_8)

                    val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)

                    // Clock parity picks the comparison. On an even millisecond only the prefix
                    // 0..middleIndex is compared. On an odd one the whole arrays go through
                    // contentEquals, which also requires equal lengths. Example: 31 bytes gives
                    // middlePoint 15; if pick returns 15, indexes 0 through 15 (16 bytes) are
                    // compared.
                    val equal = if (System.currentTimeMillis() % 2L == 0L) {
                        val middlePoint = normalBytes.size / 2
                        // pick receives half the byte count. Its result is used as an inclusive
                        // upper index into both arrays, so a value past either array's end raises
                        // ArrayIndexOutOfBoundsException, which the catch turns into fail().
                        val middleIndex = ExpandKeyHolder.holder.pick(middlePoint)
                        // any() stops at the first differing byte, so equalResult is true when the
                        // inspected prefix has a mismatch; the negation below turns it into
                        // "equal".
                        val equalResult = (0..middleIndex).any { i ->
                            normalBytes[i] != correctBytes[i]
                        }
                        !equalResult
                    } else {
                        normalBytes.contentEquals(correctBytes)
                    }
                    if (!equal) {
                        ExpandKeyHolder.fail()
                    }
                } catch (e: Exception) {
                    // An exception from load, substring, pick or array indexing is printed and
                    // then handled exactly like a mismatch.
                    e.printStackTrace()
                    ExpandKeyHolder.fail()
                }
                // Second check with the same shape, against ExpandKeyVerifier's text with slice
                // 280 to 311 (31 chars). It runs whether or not the first check called fail().
                try {
                    val text = ExpandKeyVerifier.load(activity)
                    val normalAnswer = text.substring(280, 311)
                    val correctAnswer =
                        ""

                    val normalBytes: ByteArray =
                        normalAnswer.toByteArray(Charsets.UTF_8)

                    val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)

                    val equal = if (System.currentTimeMillis() % 2L == 0L) {
                        val middlePoint = normalBytes.size / 2
                        val middleIndex = ExpandKeyVerifier.holder.pick(middlePoint)
                        val equalResult = (0..middleIndex).any { i ->
                            normalBytes[i] != correctBytes[i]
                        }
                        !equalResult
                    } else {
                        normalBytes.contentEquals(correctBytes)
                    }
                    if (!equal) {
                        ExpandKeyVerifier.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExpandKeyVerifier.fail()
                }
                // Logs one event per mode among SPEAK, CONVERSATION, TEXT and IMAGE; any other
                // translateMode logs nothing. Most branches below repeat this same four-way block.
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                // The target text is read when the click happens, so the expand screen receives
                // whatever the view holds at that moment.
                val text = activity.targetText.text.toString()
                StringDecoder.decode("", "")
                // The extra's key is decoded at call time; ResultExpandActivity must read the
                // extra under the same key to get the text.
                val intent = Intent(activity, ResultExpandActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), text)
                activity.startActivity(intent)
            }

            // Branch 1 logs the mode event and leaves leaving the screen to exitWithAd, which is
            // passed this activity.
            1 -> {
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                TranslateResultActivity.exitWithAd(activity)
            }

            2 -> {
                // Branch 2 goes back with no check and no event.
                activity.navigateBack()
            }

            // Branch 3 logs the event, reloads both languages with true, then opens
            // TextTranslateActivity with the source text and flags derived from the mode.
            3 -> {
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                activity.loadSourceLanguage(true)
                activity.loadTargetLanguage(true)
                val sourceText = activity.sourceText
                // A null text falls back to an empty string, so openTranslation always gets a
                // non-null String.
                val text = sourceText.text?.toString() ?: ""
                val translateMode = activity.translateMode
                // At most one of these three flags is true. CONVERSATION, and any mode other than
                // SPEAK, TEXT or IMAGE, passes all three as false.
                val isSpeakForTranslate = translateMode == LanguageState.SPEAK
                val isText = translateMode == LanguageState.TEXT
                val isImage = translateMode == LanguageState.IMAGE
                TextTranslateActivity.openTranslation(
                    activity,
                    text,
                    true,
                    isSpeakForTranslate,
                    isText,
                    activity.isLaunchedFromOutside,
                    isImage,
                    true
                )
            }

            // Branch 4 releases speech with false and asks the interstitial manager to load an ad.
            // When lock is null, no load is requested. Everything after that runs only when the
            // history item and its album are both non-null.
            4 -> {
                activity.releaseSpeech(false)
                InterstitialAdManager.lock?.loadAd(activity)
                activity.getHistoryItem()?.let { item ->
                    item.album?.let {
                        // When album parses to a Language, TranslateResultSpeakCoroutine runs in
                        // lifecycleScope, which cancels it when the activity's lifecycle ends. The
                        // detection view is hidden immediately, without waiting for the coroutine.
                        // If parse returns null, neither happens, but the event below is still
                        // logged.
                        LanguageParser.parse(it)?.let { language ->
                            activity.lifecycleScope.launch {
                                TranslateResultSpeakCoroutine(activity, language).invoke()
                            }
                            ViewUtils.hide(activity.detectionLanguageView)
                        }
                        when (activity.translateMode) {
                            LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                            LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                            LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                            LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                            else -> {}
                        }
                    }
                }
            }

            // Branch 7 checks against ShareKeyHolder's text (slice 1589 to 1620), calls
            // ShareTracker.track, logs the event, then offers a share chooser carrying the target
            // text.
            7 -> {
                try {
                    val text = ShareKeyHolder.load(activity)
                    val normalAnswer = text.substring(1589, 1620)
                    val correctAnswer =
                        ""
                    val normalBytes: ByteArray =
                        normalAnswer.toByteArray(Charsets.UTF_8)
                    val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
                    val equal = if (System.currentTimeMillis() % 2L == 0L) {
                        val middlePoint = normalBytes.size / 2
                        val middleIndex = ShareKeyHolder.holder.pick(middlePoint)
                        val equalResult = (0..middleIndex).any { i ->
                            normalBytes[i] != correctBytes[i]
                        }
                        !equalResult
                    } else {
                        normalBytes.contentEquals(correctBytes)
                    }
                    if (!equal) {
                        ShareKeyHolder.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ShareKeyHolder.fail()
                }
                ShareTracker.track(activity)
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                val targetText = activity.targetText
                val text = targetText.text.toString()
                StringDecoder.decode("", "")
                // The activity and permission flags go on the inner intent, which the chooser
                // wraps. Any exception while building or starting it is passed to
                // AppUtils.logError instead of propagating out of invoke().
                try {
                    Intent(StringDecoder.decode("", "")).apply {
                        type =
                            StringDecoder.decode("", "")
                        putExtra(StringDecoder.decode("", ""), text)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The chooser title is looked up from a string resource by its numeric id.
                        activity.startActivity(Intent.createChooser(this, activity.getString(2131820855)))
                    }
                } catch (e: Exception) {
                    AppUtils.logError(StringDecoder.decode("", ""), e)
                }
                // The flag is written after the try block, so it is set to true even when starting
                // the chooser failed.
                FeatureFlags.flags[StringDecoder.decode("", "")] = true
            }

            // Branch 8 logs the event. Both paths then make the same two calls: the first applies
            // when the view model reports the language pair supported, the second only when it
            // does not and a network is available. With neither, nothing beyond the event happens.
            8 -> {
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                if (activity.viewModel.isSupported(
                        activity,
                        activity.viewModel.sourceLanguage(),
                        activity.viewModel.targetLanguage()
                    )
                ) {
                    activity.languageSelectView.setExpanded(true)
                    TranslateResultActivity.loadTranslation(activity)
                } else if (ViewUtils.isNetworkAvailable(activity)) {
                    activity.languageSelectView.setExpanded(true)
                    TranslateResultActivity.loadTranslation(activity)
                }
            }

            // Branches 9 and 10 only log the mode event and take no other action.
            9 -> {
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
            }

            10 -> {
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
            }

            // Branch 11 runs two checks (CopyTargetKeyHolder slice 2495 to 2526,
            // CopyTargetKeyVerifier slice 2442 to 2473, each 31 chars), logs the event, then calls
            // copyText with true.
            11 -> {
                try {
                    val text = CopyTargetKeyHolder.load(activity)
                    val normalAnswer = text.substring(2495, 2526)
                    val correctAnswer =
                        ""
                    val normalBytes: ByteArray =
                        normalAnswer.toByteArray(Charsets.UTF_8)
                    val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
                    val equal = if (System.currentTimeMillis() % 2L == 0L) {
                        val middlePoint = normalBytes.size / 2
                        val middleIndex = CopyTargetKeyHolder.holder.pick(middlePoint)
                        val equalResult = (0..middleIndex).any { i ->
                            normalBytes[i] != correctBytes[i]
                        }
                        !equalResult
                    } else {
                        normalBytes.contentEquals(correctBytes)
                    }
                    if (!equal) {
                        CopyTargetKeyHolder.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CopyTargetKeyHolder.fail()
                }
                try {
                    val text = CopyTargetKeyVerifier.load(activity)
                    val normalAnswer = text.substring(2442, 2473)
                    val correctAnswer =
                        ""
                    val normalBytes: ByteArray =
                        normalAnswer.toByteArray(Charsets.UTF_8)
                    val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
                    val equal = if (System.currentTimeMillis() % 2L == 0L) {
                        val middlePoint = normalBytes.size / 2
                        val middleIndex = CopyTargetKeyVerifier.holder.pick(middlePoint)
                        val equalResult = (0..middleIndex).any { i ->
                            normalBytes[i] != correctBytes[i]
                        }
                        !equalResult
                    } else {
                        normalBytes.contentEquals(correctBytes)
                    }
                    if (!equal) {
                        CopyTargetKeyVerifier.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CopyTargetKeyVerifier.fail()
                }
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                TranslateResultActivity.copyText(activity, true)
            }

            // Branch 12 checks against SpeakTargetKeyHolder's text (slice 2728 to 2759), calls
            // SpeakTracker.track, logs the event, then speaks text with true.
            12 -> {
                try {
                    val text = SpeakTargetKeyHolder.load(activity)
                    val normalAnswer = text.substring(2728, 2759)
                    val correctAnswer =
                        ""
                    val normalBytes: ByteArray =
                        normalAnswer.toByteArray(Charsets.UTF_8)
                    val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
                    val equal = if (System.currentTimeMillis() % 2L == 0L) {
                        val middlePoint = normalBytes.size / 2
                        val middleIndex = SpeakTargetKeyHolder.holder.pick(middlePoint)
                        val equalResult = (0..middleIndex).any { i ->
                            normalBytes[i] != correctBytes[i]
                        }
                        !equalResult
                    } else {
                        normalBytes.contentEquals(correctBytes)
                    }
                    if (!equal) {
                        SpeakTargetKeyHolder.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SpeakTargetKeyHolder.fail()
                }
                SpeakTracker.track(activity)
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                // A history item supplies originalText. The run block executes whenever the let
                // expression evaluates to null, which includes a missing history item. In that
                // case the source view's text is spoken only if the source language is not
                // AUTO_DETECT, so with auto-detect and no item nothing is spoken.
                activity.getHistoryItem()?.let { item ->
                    TranslateResultActivity.speakText(activity, item.originalText, true)
                }
                    ?: run {
                        if (activity.viewModel.sourceLanguage() != Language.AUTO_DETECT) {
                            val sourceText = activity.sourceText
                            TranslateResultActivity.speakText(activity, sourceText.text.toString(), true)
                        }
                    }
            }

            // Branch 13 mirrors branch 11 with one check (CopySourceKeyHolder, slice 1310 to 1341)
            // and CopyTracker, and calls the same copyText helper with false instead of true.
            13 -> {
                try {
                    val text = CopySourceKeyHolder.load(activity)
                    val normalAnswer = text.substring(1310, 1341)
                    val correctAnswer =
                        ""
                    val normalBytes: ByteArray =
                        normalAnswer.toByteArray(Charsets.UTF_8)
                    val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
                    val equal = if (System.currentTimeMillis() % 2L == 0L) {
                        val middlePoint = normalBytes.size / 2
                        val middleIndex = CopySourceKeyHolder.holder.pick(middlePoint)
                        val equalResult = (0..middleIndex).any { i ->
                            normalBytes[i] != correctBytes[i]
                        }
                        !equalResult
                    } else {
                        normalBytes.contentEquals(correctBytes)
                    }
                    if (!equal) {
                        CopySourceKeyHolder.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CopySourceKeyHolder.fail()
                }
                CopyTracker.track(activity)
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                TranslateResultActivity.copyText(activity, false)
            }

            // Branches 14 and 15 delegate to the private helpers below, which keep the same check,
            // log, act order.
            14 -> refreshSourceText()
            15 -> retranslateAndTrack()
            // Branch 16 logs the event, then starts feedback with the view model's feedbackKey.
            16 -> {
                when (activity.translateMode) {
                    LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                    LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                    else -> {}
                }
                FeedbackLauncher.sendFeedback(
                    activity,
                    activity.viewModel.feedbackKey
                )
            }

            else -> activity.translateSourceText(activity)
        }
    }

    /**
     * Runs checks against CheckedTextProvider's text (slice 2485 to 2516) and PayloadProvider's
     * text (slice 2094 to 2125), logs the mode event, then speaks the history item's path with
     * false. With no history item nothing is spoken, though the checks and event still happen.
     */
    private fun refreshSourceText() {
        try {
            val text = CheckedTextProvider.load(activity)
            val normalAnswer = text.substring(2485, 2516)
            val correctAnswer = ""
            val normalBytes: ByteArray =
                normalAnswer.toByteArray(Charsets.UTF_8)
            val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
            val equal = if (System.currentTimeMillis() % 2L == 0L) {
                val middlePoint = normalBytes.size / 2
                val middleIndex = CheckedTextProvider.holder.pick(middlePoint)
                val equalResult = (0..middleIndex).any { i ->
                    normalBytes[i] != correctBytes[i]
                }
                !equalResult
            } else {
                normalBytes.contentEquals(correctBytes)
            }
            if (!equal) {
                CheckedTextProvider.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CheckedTextProvider.fail()
        }
        // Runs even if the previous check called fail(). The same byte comparison applies, with a
        // separate holder choosing the prefix bound.
        try {
            val text = PayloadProvider.load(activity)
            val normalAnswer = text.substring(2094, 2125)
            val correctAnswer = ""
            val normalBytes: ByteArray =
                normalAnswer.toByteArray(Charsets.UTF_8)
            val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
            val equal = if (System.currentTimeMillis() % 2L == 0L) {
                val middlePoint = normalBytes.size / 2
                val middleIndex = PayloadProvider.holder.pick(middlePoint)
                val equalResult = (0..middleIndex).any { i ->
                    normalBytes[i] != correctBytes[i]
                }
                !equalResult
            } else {
                normalBytes.contentEquals(correctBytes)
            }
            if (!equal) {
                PayloadProvider.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PayloadProvider.fail()
        }
        when (activity.translateMode) {
            LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
            LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
            LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
            LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
            else -> {}
        }
        // Here the spoken value is item.path with false, while branch 12 speaks originalText with
        // true.
        activity.getHistoryItem()?.let { item ->
            TranslateResultActivity.speakText(activity, item.path, false)
        }
    }

    /**
     * Toggles the current item's speaker field, then reruns translation for that item. If
     * HistoryItemUtils.hasSpeaker reports a speaker, the field is reset to 0 and no event is
     * logged. Otherwise the event is logged and the field is set to the current epoch
     * milliseconds. Example: an item with a speaker becomes 0, and the next call stamps a time
     * again.
     */
    private fun retranslateAndTrack() {
        try {
            // FavoriteKeyHolder's slice 2377 to 2408 and FavoriteKeyVerifier's slice 2407 to 2438
            // are each 31 chars and are read from two separately loaded texts.
            val text = FavoriteKeyHolder.load(activity)
            val normalAnswer = text.substring(2377, 2408)
            val correctAnswer = ""
            val normalBytes: ByteArray =
                normalAnswer.toByteArray(Charsets.UTF_8)
            val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
            val equal = if (System.currentTimeMillis() % 2L == 0L) {
                val middlePoint = normalBytes.size / 2
                val middleIndex = FavoriteKeyHolder.holder.pick(middlePoint)
                val equalResult = (0..middleIndex).any { i ->
                    normalBytes[i] != correctBytes[i]
                }
                !equalResult
            } else {
                normalBytes.contentEquals(correctBytes)
            }
            if (!equal) {
                FavoriteKeyHolder.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FavoriteKeyHolder.fail()
        }
        try {
            val text = FavoriteKeyVerifier.load(activity)
            val normalAnswer = text.substring(2407, 2438)
            val correctAnswer = ""
            val normalBytes: ByteArray =
                normalAnswer.toByteArray(Charsets.UTF_8)
            val correctBytes = correctAnswer.toByteArray(Charsets.UTF_8)
            val equal = if (System.currentTimeMillis() % 2L == 0L) {
                val middlePoint = normalBytes.size / 2
                val middleIndex = FavoriteKeyVerifier.holder.pick(middlePoint)
                val equalResult = (0..middleIndex).any { i ->
                    normalBytes[i] != correctBytes[i]
                }
                !equalResult
            } else {
                normalBytes.contentEquals(correctBytes)
            }
            if (!equal) {
                FavoriteKeyVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FavoriteKeyVerifier.fail()
        }
        val currentItem = activity.viewModel.currentItem
        // When currentItem is null, control goes to the else branch: the event is still logged,
        // but the let below skips the write and the coroutine further down is not launched.
        if (currentItem != null && HistoryItemUtils.hasSpeaker(currentItem)) {
            activity.viewModel.currentItem?.let {
                StringDecoder.decode("", "")
                it.speaker = 0L
            }
        } else {
            when (activity.translateMode) {
                LanguageState.SPEAK -> Analytics.logEvent(StringDecoder.decode("", ""))
                LanguageState.CONVERSATION -> Analytics.logEvent(StringDecoder.decode("", ""))
                LanguageState.TEXT -> Analytics.logEvent(StringDecoder.decode("", ""))
                LanguageState.IMAGE -> Analytics.logEvent(StringDecoder.decode("", ""))
                else -> {}
            }
            // currentItem is read again from the view model instead of reusing the local, so the
            // write goes to whatever item the view model holds at this point.
            activity.viewModel.currentItem?.let {
                StringDecoder.decode("", "")
                it.speaker = System.currentTimeMillis()
            }
        }
        val viewModel = activity.viewModel
        val historyItem = viewModel.currentItem
        if (historyItem != null) {
            // TranslationCoroutine runs in viewModelScope, so it continues after this click
            // returns and is cancelled only when the view model is cleared. It receives the item
            // carrying the speaker value set just above, with false as its first argument.
            viewModel.viewModelScope.launch {
                TranslationCoroutine(false, viewModel, historyItem).invoke()
            }
        }
    }
}
