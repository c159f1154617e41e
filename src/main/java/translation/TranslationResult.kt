package translation

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.alvolor.lib.FileInfo
import dialogs.TranslationController
import kotlinx.coroutines.CompletableDeferred
import strings.StringUtils
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FileTranslateLimitActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FileTranslateResultActivity

/**
 * One file translation's outcome, awaited by the screen: the translated file, or none when the
 * translation failed or was cancelled; [truncated] when the free plan's limit cut it short.
 */
class TranslationResult {
    class Outcome(val output: FileInfo?, val status: TranslationStatus, val truncated: Boolean)

    private val outcome = CompletableDeferred<Outcome>()
    private var handled = false

    val isCompleted: Boolean
        get() = outcome.isCompleted

    fun succeed(output: FileInfo, truncated: Boolean) {
        outcome.complete(Outcome(output, TranslationStatus.SUCCESS, truncated))
    }

    fun fail() {
        outcome.complete(Outcome(null, TranslationStatus.FAILED, false))
    }

    fun cancel() {
        outcome.complete(Outcome(null, TranslationStatus.CANCELLED, false))
    }

    /**
     * Waits for the translation of [file]; then closes [controller] and opens the result screen
     * with the translated file (and, when more than [limitPerContent] parts were left out, the
     * free plan's limit screen), or tells that it failed. An outcome is shown once.
     */
    suspend fun expectSuccess(
        host: Activity,
        controller: TranslationController,
        limitPerContent: Int,
        file: FileInfo,
    ) {
        val result = outcome.await()
        StringUtils.isTranslating = false
        controller.dismiss()
        if (handled || host.isFinishing) return
        handled = true
        val output = result.output
        if (output == null) {
            if (result.status == TranslationStatus.FAILED) {
                Toast.makeText(host, R.string.file_translate_failed, Toast.LENGTH_SHORT).show()
            }
            return
        }
        host.startActivity(
            Intent(host, FileTranslateResultActivity::class.java)
                .putExtra(FileTranslateResultActivity.fileInfoExtraKey, output)
        )
        if (result.truncated && limitPerContent < Int.MAX_VALUE) {
            host.startActivity(
                Intent(host, FileTranslateLimitActivity::class.java)
                    .putExtra(FileTranslateLimitActivity.EXTRA_UPGRADE_PROMPT, false)
            )
        }
    }
}
