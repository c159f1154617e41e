/*
 * Checks and downloads ML Kit text-recognition models through the Play services module-install
 * client, turning its callback-based tasks into suspending calls. Each call builds a recogniser
 * for a model type and hands it to the client. It then suspends until a LocalOcrResultCallback, a
 * failure listener or a catch block resumes it, and a shared BooleanRef lets only the first of
 * these count. Successful checks are cached in verifiedTypes, and later checks read that cache
 * first. The script-group overloads map through modelOf and then delegate.
 */
package ocr.local

import android.content.Context
import app.misc.AppUtils
import app.support.SupportUtils
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import reporting.LogReporter
import strings.StringDecoder
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity

object LocalModelManager {
    @JvmField
    val instance: LocalModelManager = this

    /**
     * Types whose availability check succeeded; checkModel answers true for these without asking
     * the client. Nothing here removes entries.
     */
    val verifiedTypes = ArrayList<OcrModelType>()

    /**
     * The when is used as an expression with no else, so a new model type needs its own branch
     * here before the code compiles.
     */
    fun createRecognizer(type: OcrModelType): TextRecognizer {
        return when (type) {
            OcrModelType.LATIN -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

            OcrModelType.CHINESE -> TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            OcrModelType.DEVANAGARI -> TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
            OcrModelType.JAPANESE -> TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
            OcrModelType.KOREAN -> TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
        }
    }

    /** The recogniser of a script group. */
    fun createRecognizer(group: LanguageState): TextRecognizer = createRecognizer(modelOf(group))

    /**
     * Every status line of the check and download flows comes through here and goes both to
     * chunked logging and to LogReporter.
     */
    @JvmStatic
    fun logMessage(context: Context, msg: String) {
        SupportUtils.logChunked(StringDecoder.decode("", ""), msg)
        LogReporter.report(context, msg)
    }


    suspend fun checkModel(context: Context, type: OcrModelType): Boolean {
        // A cache hit skips the client call and the 2-second wait.
        if (type in verifiedTypes) {
            logMessage(context, "[OCR] [LOCAL]: type ${type.name} check saved result: true")
            return true
        }
        // withTimeoutOrNull yields null if no callback resumes within 2000 ms, and that null
        // counts as unavailable below.
        val result = withTimeoutOrNull(2000L) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val finished = Ref.BooleanRef()
                try {
                    val moduleInstallClient = ModuleInstall.getClient(context)
                    val recognizer = createRecognizer(type)
                    val task = moduleInstallClient.areModulesAvailable(recognizer)
                    // Mode 0 makes the callback read a ModuleAvailabilityResponse.
                    val successCallback = LocalOcrResultCallback(0, context, type, finished, continuation)
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultDispatcher(0, successCallback))
                    // This failure listener is registered without an executor, unlike the success
                    // listener on the main thread.
                    task.addOnFailureListener(LocalCheckFailureListener(type, finished, continuation))
                } catch (e: Exception) {
                    AppUtils.logError("[OCR] [LOCAL]: ${type.name} check exception", e)
                    if (!finished.element) {
                        finished.element = true
                        continuation.resume(false)
                    }
                }
            }
        }
        // Example: when a check times out, the timeout line is logged, followed by the result line
        // with false.
        val available = result ?: run {
            logMessage(context, "[OCR] [LOCAL]: type ${type.name} check timeout")
            false
        }
        logMessage(context, "[OCR] [LOCAL]: type ${type.name} check result: $available")
        return available
    }

    /** Checks the model of a script group (see [LanguageState]). */
    suspend fun checkModel(context: Context, group: LanguageState): Boolean = checkModel(context, modelOf(group))

    /** The recogniser model that reads a script group. */
    @JvmStatic
    fun modelOf(group: LanguageState): OcrModelType = when (group) {
        // Every LanguageState is listed, so a new group must be mapped before this compiles.
        LanguageState.COMMON -> OcrModelType.LATIN
        LanguageState.PAIRED -> OcrModelType.CHINESE
        LanguageState.EXCLUSIVE_PRIMARY -> OcrModelType.KOREAN
        LanguageState.EXCLUSIVE_SECONDARY -> OcrModelType.JAPANESE
        LanguageState.EXCLUSIVE_TERTIARY -> OcrModelType.DEVANAGARI
    }

    /**
     * Unlike checkModel, this has no timeout and no cache. It suspends until the install task
     * succeeds, fails or throws, and a success does not add to verifiedTypes.
     */
    suspend fun downloadModel(activity: CameraActivity, type: OcrModelType): Boolean {
        val result = suspendCancellableCoroutine<Boolean> { continuation ->
            val finished = Ref.BooleanRef()
            try {
                val client = ModuleInstall.getClient(activity)

                // Install progress for this request goes to this listener, built from the
                // activity.
                val listener = OcrModuleInstallListener(
                    activity
                )

                val request = ModuleInstallRequest.newBuilder()
                    .addApi(createRecognizer(type))
                    .setListener(listener)
                    .build()

                logMessage(activity, "[OCR] [LOCAL]: ${type.name} download start")
                val task = client.installModules(request)

                // Mode 1 makes the callback read a ModuleInstallResponse instead of an
                // availability response.
                val callback = LocalOcrResultCallback(1, activity, type, finished, continuation)

                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultDispatcher(0, callback))
                task.addOnFailureListener(
                    LocalDownloadFailureListener(
                        activity,
                        type,
                        finished,
                        continuation
                    )
                )
            } catch (e: Exception) {
                // A synchronous throw counts as a failed download and is reported the same way as
                // a failed task.
                logMessage(activity, "[OCR] [LOCAL]: ${type.name} download result: exception")
                AppUtils.logError("[OCR] [LOCAL]: ${type.name} download exception", e)
                if (!finished.element) {
                    finished.element = true
                    continuation.resume(false)
                }
            }
        }
        logMessage(activity, "downloadRecognizeModel: download ${type.name} result = $result")
        return result
    }
}
