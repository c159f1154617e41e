/*
 * Routes one single-argument callback to one of many behaviours, picked by caseIndex and applied
 * to the captured target object. invoke casts both target and its argument to the types that case
 * expects, so a mismatched pairing fails with ClassCastException. Error cases funnel into
 * onFailure, list-state cases into onUiState and string results into onTextResult, and each of
 * these switches on caseIndex again. Results are Unit except for case 0 (a Boolean), case 8 (a
 * String) and case 9 (a Throwable or null).
 */
package app.translate.pipeline

import android.view.View
import ad.gate.InterstitialAdManager
import app.downloads.LanguageListHolder
import app.language.ui.CollectionRecordAdapter
import app.session.Language
import app.session.LanguageParser
import app.misc.AppUtils
import app.navigation.VoiceTranslateFragment
import app.ocr.FailedOcrState
import app.ocr.VoiceState
import app.ocr.VoiceStateAction
import app.remoteconfig.FeatureFlags
import analytics.Analytics
import strings.StringDecoder
import app.translate2.TranslateResultHandler
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import java.util.Locale
import kotlin.jvm.internal.Lambda
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity
import ui.ViewUtils

/**
 * caseIndex is fixed at construction, so an instance always runs the same branch.
 */
class UiEventHandler(private val target: Any?, private val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Ignores the argument and reports only whether target is null.
                return target == null
            }
            // The argument is cast to Throwable, but only caseIndex decides what onFailure does to
            // target.
            1, 4, 10 -> {
                onFailure(p1 as Throwable)
                return Unit
            }
            2 -> {
                onFailure(p1 as Throwable)
                return Unit
            }
            5 -> {
                onFailure(p1 as Throwable)
                return Unit
            }
            6 -> {
                // Walks the identified languages in order and resumes the continuation at the
                // first decision: a tag equal to the decoded constant resumes empty, and the first
                // tag found in codeMap resumes with its Language.
                val languages = p1 as List<*>
                val iterator = languages.iterator()
                while (iterator.hasNext()) {
                    val languageRef = iterator.next() as IdentifiedLanguage
                    val tag = languageRef.languageTag
                    if (tag == StringDecoder.decode("", "")) {
                        (target as TranslateResultHandler).resumeEmpty("")
                        return Unit
                    }
                    val handler = target as TranslateResultHandler
                    if (LanguageParser.codeMap.containsKey(tag)) {
                         val lang = LanguageParser.findByCode(tag)
                         val cont = handler.continuation
                         // A failed lookup or the statePending placeholder resumes with null
                         // instead of a Language.
                         if (lang != null && lang !== Language.statePending) {
                             cont.resumeWith(Result.success(lang))
                         } else {
                             cont.resumeWith(Result.success(null))
                         }
                         return Unit
                    }
                }
                (target as TranslateResultHandler).resumeEmpty("")
                return Unit
            }
            7 -> {
                val detected = p1 as Set<*>
                val list = ArrayList<Language>()
                val iterator = detected.iterator()
                while (iterator.hasNext()) {
                    val d = iterator.next() as TranslateRemoteModel
                    // Model codes are lowercased with Locale.ROOT before lookup, and codes with no
                    // codeMap entry are dropped.
                    val lang = LanguageParser.codeMap.get(d.language.lowercase(Locale.ROOT))
                    if (lang != null) {
                        list.add(lang)
                    }
                }
                val holder = target as LanguageListHolder
                // Clear followed by addAll replaces the contents, so an empty set leaves the list
                // empty.
                holder.languageList.languages.clear()
                holder.languageList.languages.addAll(list)
                return Unit
            }
            8 -> {
                val range = p1 as IntRange
                // IntRange ends are inclusive: 2..4 on "abcdef" yields "cde".
                return (target as CharSequence).substring(range)
            }
            9 -> {
                val result = p1 as Throwable
                // Applies target to the throwable and keeps the result only if its message equals
                // the original's message or the original's toString; otherwise, or if target
                // throws, returns null.
                val f = target as (Throwable) -> Throwable
                try {
                    val res = f(result)
                    // Example: for IOException("x"), a result whose message is "x" or
                    // "java.io.IOException: x" is returned.
                    if (result.message != res.message) {
                        if (res.message != result.toString()) return null
                    }
                    return res
                } catch (e: Throwable) {
                     return null
                }
            }
            11, 12 -> {
                onUiState(p1 as LanguageSelectHelper)
                return Unit
            }
            13, 14 -> {
                onTextResult(p1 as String)
                return Unit
            }
            15 -> {
                val enabled = p1 as Boolean
                val activity = target as CameraActivity
                val controller = activity.cameraController
                controller.flashEnabled = enabled
                controller.applyFlash(enabled)
                if (enabled) {
                    activity.lightButton.setImageResource(R.drawable.ic_camera_flash_on)
                } else {
                    activity.lightButton.setImageResource(R.drawable.ic_camera_flash_off)
                }
                return Unit
            }
            else -> {
                // Reached for any caseIndex not listed above, including 3. Only the failed and
                // action states do anything; other states are ignored.
                val state = p1 as VoiceState
                if (state == FailedOcrState.INSTANCE) {
                    val fragment = target as VoiceTranslateFragment
                    // When hasOtherHandlers is false, falls back to the store page and resets the
                    // state to VoiceStateAction.
                    if (!fragment.hasOtherHandlers()) {
                         fragment.openPlayStore()
                         Analytics.logEvent(StringDecoder.decode("", ""))
                         fragment.getViewModel().updateState(VoiceStateAction.INSTANCE)
                    } else {
                        try {
                            val vm = fragment.getViewModel()
                            val initialState = fragment.getViewModel().getLanguageState()
                            // Voice input starts in the language currently held by the view model.
                            val intent = vm.createVoiceInputIntent(initialState.languageCode)
                            fragment.permissionLauncher.launch(intent)
                            FeatureFlags.values.put(StringDecoder.decode("", ""), true)
                            fragment.contentText.text = fragment.getString(R.string.microphone_message)
                            fragment.setRecording(true)
                            val activity = fragment.activity
                            if (activity != null) {
                                 InterstitialAdManager.getInstance(activity).loadAd(activity)
                            }
                            if (Analytics.isNewUser()) {
                                 Analytics.logEvent(StringDecoder.decode("", ""))
                            } else {
                                 Analytics.logEvent(StringDecoder.decode("", ""))
                            }
                        } catch (e: Exception) {
                             // Any failure while launching falls back the same way as the
                             // no-handler path and also logs the error.
                             Analytics.logEvent(StringDecoder.decode("", ""))
                             fragment.getViewModel().updateState(VoiceStateAction.INSTANCE)
                             fragment.openPlayStore()
                             AppUtils.logError(StringDecoder.decode("", ""), e)
                        }
                    }
                } else if (state == VoiceStateAction.INSTANCE) {
                    val fragment = target as VoiceTranslateFragment
                    // VoiceStateAction turns recording off.
                    fragment.setRecording(false)
                }
                return Unit
            }
        }
    }

    /**
     * Runs only for caseIndex 11 and 12, and only once the state's current result is an
     * ErrorResult or ViewUtils reports it settled.
     */
    private fun onUiState(state: LanguageSelectHelper) {
        when (caseIndex) {
            11 -> {
                if (state.info.current is ErrorResult || ViewUtils.isSettled(state)) {
                    val activity = target as CollectionActivity
                    val adapter = activity.adapter.value as CollectionRecordAdapter
                    val count = adapter.itemCount
                    // hasItems is 1 when the adapter has at least one item: a count of 3 gives 0
                    // xor 1 = 1, and a count of 0 gives 1 xor 1 = 0.
                    val hasItems = (if (count >= 1) 0 else 1) xor 1
                    val isEmpty = hasItems == 0
                    // With no items, the list and the clear button are hidden and the empty view
                    // is shown; otherwise the reverse.
                    activity.recyclerView?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
                    activity.clearButton?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
                    activity.emptyView?.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
                }
            }
            else -> {
                // caseIndex 12 leaves the empty-state update to HistoryActivity.
                if (state.info.current is ErrorResult || ViewUtils.isSettled(state)) {
                    HistoryActivity.updateEmptyState(target as HistoryActivity)
                }
            }
        }
    }

    /**
     * caseIndex 13 stores the text as the preview image path, and 14 writes it into a shared
     * ObjectRef.
     */
    private fun onTextResult(text: String) {
        if (caseIndex == 13) {
            (target as PhotoPreviewActivity).imagePath = text
        } else {
            (target as kotlin.jvm.internal.Ref.ObjectRef<String>).element = text
        }
    }

    private fun onFailure(throwable: Throwable) {
        when (caseIndex) {
            // Emits null into the MutableSharedFlow held in target's b field. tryEmit does not
            // suspend and may drop the value if the buffer has no room.
            1 -> {
                ((target as androidx.fragment.app.g_2).b as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(null)
            }
            // Closes the page source with no cause.
            2 -> {
                (target as PageSource).close(null)
            }
            // Cases 4 and 5 both cancel the target job with no cause.
            4 -> {
                (target as kotlinx.coroutines.Job).cancel(null)
            }
            5 -> {
                (target as kotlinx.coroutines.Job).cancel(null)
            }
            // Returns one permit to the semaphore in target.
            10 -> {
                (target as kotlinx.coroutines.sync.Semaphore).release()
            }
        }
    }
}
