/*
 * Handles a failed module download task: it reports and logs the exception, then resumes the
 * waiting download coroutine with false unless another path already resumed it.
 */
package ocr.local

import android.content.Context
import app.misc.AppUtils
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class LocalDownloadFailureListener(
    private val context: Context,
    private val type: OcrModelType,
    private val finished: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Boolean>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        LocalModelManager.logMessage(
            context,
            "[OCR] [LOCAL]: ${type.name} download result: exception"
        )
        AppUtils.logError("[OCR] [LOCAL]: ${type.name} download internal exception", exception)
        // The flag is shared with the success callback and the catch block, so only the first
        // outcome resumes.
        if (!finished.element) {
            finished.element = true
            continuation.resume(false)
        }
    }

}
