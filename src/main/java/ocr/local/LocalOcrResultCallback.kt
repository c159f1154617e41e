/*
 * Turns the success result of a module-install task into the Boolean that a suspended
 * LocalModelManager call waits for, with mode choosing how to read it. Mode 0 reads availability
 * and caches available types in verifiedTypes. Any other mode reads an install response and
 * reports success when its session id is 0. The shared finished flag lets only the first result
 * resume the continuation.
 */
package ocr.local

import android.content.Context
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

// Mode 0 handles a module availability check, any other mode handles a module install response.
class LocalOcrResultCallback(
    private val mode: Int,
    private val context: Context,
    private val type: OcrModelType,
    private val finished: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the task delivers another type, so mode
                // must match the task the callback is attached to.
                val result = param as ModuleAvailabilityResponse
                LocalModelManager.logMessage(
                    context,
                    "[OCR] [LOCAL]: ${type.name} check result: ${result.areModulesAvailable()}"
                )
                if (!finished.element) {
                    finished.element = true
                    val available = result.areModulesAvailable()
                    continuation.resume(available)
                    // Only a true answer is cached, so an unavailable type is checked again on the
                    // next call.
                    if (available) {
                        LocalModelManager.verifiedTypes.add(type)
                    }
                }
            }

            else -> {
                val result = param as ModuleInstallResponse
                LocalModelManager.logMessage(
                    context,
                    "[OCR] [LOCAL]: ${type.name} download result: ${result.sessionId == 0}"
                )
                if (!finished.element) {
                    finished.element = true
                    // Example: sessionId 0 resumes with true, and any non-zero id resumes with
                    // false.
                    continuation.resume(result.sessionId == 0)
                }
            }
        }
    }
}
