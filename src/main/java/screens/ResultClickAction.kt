package screens

import analytics.Analytics
import android.content.Intent
import app.callback.ActionCallback
import strings.StringDecoder
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.ResultExpandActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * The result screen's click actions (`kind` selects the case): 0 shows the translation full
 * screen; 1 leaves (as back does); 2 starts a new translation; 3 edits the source text; 4 drops
 * the detected-language tip and translates again; 7 shares the translation; 8 swaps the
 * languages; 9 and 10 report a click on the source or target language; 11 and 13 copy the source
 * or the translation; 12 and 14 read them aloud; 15 reports the save click and refreshes the save
 * icon; 16 opens the feedback form (its result comes back as request 1); 17 and 18 retry.
 */
class ResultClickAction(private val activity: TranslateResultActivity, private val kind: Int) : ActionCallback {

    override fun invoke(): Any {
        when (kind) {
            0 -> activity.startActivity(
                Intent(activity, ResultExpandActivity::class.java)
                    .putExtra(StringDecoder.decode("", ""), activity.targetText.text.toString())
            )
            1 -> activity.exitWithAd()
            2 -> {
                TextTranslateActivity.start(activity, null, false, false, true, false, false, false, false)
                activity.finish()
            }
            3 -> {
                TextTranslateActivity.start(
                    activity, activity.sourceText.text.toString(), false, false, true, false, false, false, false
                )
                activity.finish()
            }
            4 -> {
                activity.detectionLanguageView.visibility = android.view.View.GONE
                activity.translateSourceText(activity)
            }
            7 -> {
                val share = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, activity.targetText.text.toString())
                activity.startActivity(Intent.createChooser(share, null))
            }
            8 -> activity.swapLanguages()
            9, 10, 15 -> {
                Analytics.logEvent(StringDecoder.decode("", ""))
                if (kind == 15) {
                    activity.viewModel.toggleSaved()
                    activity.updateSaveIcon()
                }
            }
            11 -> activity.copyText(true)
            12 -> activity.speakText(activity.sourceText.text.toString(), true)
            13 -> activity.copyText(false)
            14 -> activity.speakText(activity.targetText.text.toString(), false)
            16 -> activity.startActivityForResult(
                Intent().setClassName(activity, "ltd.zank.feedback.FeedbackActivity"), 1
            )
            17, 18 -> {
                activity.setErrorState(false, false)
                activity.translateSourceText(activity)
            }
        }
        return Unit
    }
}
