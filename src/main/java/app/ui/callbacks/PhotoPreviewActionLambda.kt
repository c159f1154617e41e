/*
 * Maps a step number either to one PhotoPreviewActivity action or to a dialog for that screen.
 * Dialog steps wire their callbacks to fresh instances of this same class with other steps: 8
 * links to 6 and 7, 10 links to 9, and 12 links to 11. Those handler steps therefore run from the
 * dialog that was built first. Steps 0 and 13 build non-cancelable offline dialogs. Every other
 * non-dialog step performs its action and returns Unit.
 */
package app.ui.callbacks

import analytics.Analytics
import ads.AdManager
import app.callback.ActionCallback
import app.dialog.CameraOfflineDialog
import app.dialog.LanguageSelectDialog
import app.dialog.OfflineDialog
import app.dialog.RetakeHintDialog
import app.dialog.TranslationErrorDialog
import app.dialog.TranslationProgressDialog
import app.helper.AppHelper
import reporting.LogReporter
import logging.Logger
import app.misc.AppUtils
import app.ocr.ImgTranslateResult
import navigation.PageRequest
import app.translate.pipeline.PipelineHelper
import strings.StringDecoder
import ad.gate.FullAdPageListener
import feedback.FeedbackLauncher
import kotlin.jvm.internal.Lambda
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity
import ui.ViewUtils

class PhotoPreviewActionLambda(
    val activity: PhotoPreviewActivity,
    val step: Int,
) : Lambda<Any>(0), ActionCallback {
    override fun invoke(): Any =
        when (step) {
            0 -> {
                // The dialog gets a ListenerWrapper with code 1 and an ActivityActionRunner with
                // code 0, and its actionFlag starts false.
                val dialog = OfflineDialog(activity, ListenerWrapper(activity, 1))
                dialog.setCancelable(false)
                dialog.action = ActivityActionRunner(0, dialog, activity)
                dialog.actionFlag = false
                dialog
            }

            1 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
                activity.handleBack()
                Unit
            }

            2 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
                AdManager.open(activity, false, false)
                activity.finish()
                Unit
            }

            3 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
                AppUtils.copyToClipboard(activity, activity.getRecognizedText())
                AppHelper.instance.handleCopy(activity)
                Unit
            }

            4 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
                val tag = StringDecoder.decode("", "")
                val message = StringDecoder.decode("", "")
                Logger.log(tag, message)
                val result: ImgTranslateResult? = activity.recognitionResult
                // A missing link anywhere in the result, ocrResult or data chain yields an empty
                // string instead of null.
                val ocrText = result?.ocrResult?.data?.text ?: ""
                val recognizedText = activity.getRecognizedText()
                // Opens the translation result screen with both the OCR text and the recognized
                // text, passing fromThirdShare through. The preview then finishes, so back
                // navigation does not return to it.
                PageRequest.start(
                    TranslateResultActivity.Companion,
                    activity,
                    105,
                    ocrText,
                    recognizedText,
                    null,
                    false,
                    false,
                    activity.fromThirdShare,
                    false,
                    false,
                    880,
                )
                activity.finish()
                Unit
            }

            5 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
                FeedbackLauncher.sendFeedback(activity, activity.getViewModel().feedbackContent)
                Unit
            }

            6 -> {
                // When ViewUtils.isInactive is true, the step does nothing and just returns Unit.
                if (!ViewUtils.isInactive(activity)) {
                    val loadingView = activity.getLoadingView()
                    val animatorSet = loadingView.animatorSet
                    // Ending the animator set before clearing the reference jumps its animations
                    // to their final values, so they stop running on a view that is about to be
                    // dismissed.
                    if (animatorSet != null) {
                        animatorSet.end()
                    }
                    loadingView.animatorSet = null
                    activity.getLoadingView().dismiss()
                    val firstMessage = StringDecoder.decode("", "")
                    LogReporter.report(activity, firstMessage)
                    // Recognition restarts only after the loading view is dismissed, with a report
                    // logged before and after the call.
                    PhotoPreviewActivity.startRecognition(activity)
                    val secondMessage = StringDecoder.decode("", "")
                    LogReporter.report(activity, secondMessage)
                }
                Unit
            }

            7 -> {
                val job = activity.getViewModel().job
                // Cancels any view model job still running so that its work stops along with the
                // activity.
                job?.cancel(null)
                activity.finish()
                val tag = StringDecoder.decode("", "")
                val message = StringDecoder.decode("", "")
                Logger.log(tag, message)
                // Sets the static fromPreviewToCamera flag, which outlives this activity.
                FullAdPageListener.fromPreviewToCamera = true
                Unit
            }

            8 ->
                TranslationProgressDialog(
                    activity,
                    PhotoPreviewActionLambda(activity, 6),
                    PhotoPreviewActionLambda(activity, 7),
                )

            9 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
                activity.handleBack()
                Unit
            }

            10 -> RetakeHintDialog(activity, PhotoPreviewActionLambda(activity, 9))
            11 -> {
                val logMessage = StringDecoder.decode("", "")
                LogReporter.report(activity, logMessage)
                activity.handleBack()
                Unit
            }

            12 -> TranslationErrorDialog(activity, PhotoPreviewActionLambda(activity, 11))
            13 -> {
                val dialog = CameraOfflineDialog(activity, ListenerWrapper(activity, 0))
                dialog.setCancelable(false)
                // Same setup as step 0 but with the codes swapped: listener code 0 and action code
                // 1.
                dialog.action = ActivityActionRunner(1, dialog, activity)
                dialog.actionFlag = false
                dialog
            }

            else -> LanguageSelectDialog(activity, PipelineHelper(activity, 2))
        }
}
