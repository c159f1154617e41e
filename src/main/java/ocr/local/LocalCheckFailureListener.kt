/*
 * Resolves a pending model-availability check as unavailable when its task fails, logging the
 * exception first.
 */
package ocr.local

import app.misc.AppUtils
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class LocalCheckFailureListener(
    private val type: OcrModelType,
    private val finished: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Boolean>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        AppUtils.logError("[OCR] [LOCAL]: ${type.name} check internal exception", exception)
        // The shared flag lets only the first of the success, failure or catch paths resume;
        // resuming the continuation twice would throw.
        if (!finished.element) {
            finished.element = true
            continuation.resume(false)
        }
    }
}
