/*
 * Runs on-device text recognition on a photo and reports the outcome through a
 * CancellableContinuation. It loads the image from its URI and builds a recognizer for the view
 * model's source language. Then, while holding a lock on that recognizer, it either schedules a
 * VisionTask or creates a task that has already failed. Success is dispatched on the main thread
 * through ModelRunnable and SuccessDispatcher, and failure through CameraViewHolder. Both report
 * to a LocalOcrCallback that wraps the continuation together with the start time.
 */
package app.ocr

import android.content.Context
import android.net.Uri
import app.camera.CameraViewHolder
import com.google.android.gms.common.internal.Preconditions
import logging.Logger
import app.misc.AppUtils
import strings.StringDecoder
import app.translate.pipeline.ModelRunnable
import app.vision.VisionTask
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.MobileVisionBase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ocr.local.LanguageState
import ocr.local.LocalModelManager
import ocr.local.SuccessDispatcher
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel

class PhotoTextRecognitionJob(
    private val context: Context,
    private val imageUri: String,
    private val callback: CancellableContinuation<Any?>,
    private val viewModel: PhotoPreviewViewModel
) : suspend (CoroutineScope) -> Unit {

    /** As the OCR task launches it on the view model's scope (no completion of its own). */
    constructor(
        context: Context,
        imageUri: String,
        completion: Continuation<*>?,
        callback: CancellableContinuation<Any?>,
        viewModel: PhotoPreviewViewModel
    ) : this(context, imageUri, callback, viewModel)

    /**
     * Never actually suspends: run only schedules work, and the result arrives later through the
     * listeners.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val startTime = System.currentTimeMillis()
        Logger.log(StringDecoder.decode("", ""))
        
        val uri: android.net.Uri = Uri.parse(imageUri)
        // Falls back to LanguageState.DEFAULT when the view model has no state for its source
        // language.
        val languageState: LanguageState = viewModel.languageStateFor(viewModel.sourceLanguage()) ?: LanguageState.DEFAULT
        
        // Shadows the constructor's continuation, so every report below goes through the wrapper
        // carrying startTime.
        val callback = LocalOcrCallback(startTime, callback)

        // 成功回调通过引用读取图片
        val image = Ref.ObjectRef<InputImage?>()
        try {
            image.element = InputImage.fromFilePath(context, uri)
        } catch (throwable: Throwable) {
            AppUtils.logError(StringDecoder.decode("", ""), throwable)
            // On a load failure this reports code 200010 with the exception message, or "" if
            // there is none. image.element stays null, so no recognition is attempted.
            callback.onError(200010, throwable.message ?: "")
        }
        
        if (image.element != null) {
            val recognizer = LocalModelManager.createRecognizer(languageState) as MobileVisionBase<*>
            
            val inputImage = image.element!!
            // The closed check, the size check and the scheduling all run while this thread holds
            // the recognizer's monitor.
            val task = synchronized(recognizer) {
                // 检查参数
                Preconditions.checkNotNull(inputImage, "InputImage can not be null")
                
                if (recognizer.a.get()) {
                    // 识别器已关闭，返回失败的任务
                    val exception = MlKitException("This detector is already closed!", 14)
                    Tasks.forException<Any>(exception)
                } else {
                    // 检查图片大小
                    if (inputImage.width >= 32 && inputImage.height >= 32) {
                        // 创建后台任务
                        val backgroundTask = VisionTask(
                            recognizer,
                            inputImage,
                            12
                        )
                        recognizer.b.callAfterLoad(recognizer.d, backgroundTask, recognizer.c.token)
                    } else {
                        // 图片太小
                        val exception = MlKitException("InputImage width and height should be at least 32!", 3)
                        // For example, a 31 by 200 image lands here, because both sides must be at
                        // least 32.
                        Tasks.forException<Any>(exception)
                    }
                }
            }
            
            val dispatcher = ModelRunnable(4, image, callback)
            
            // 添加回调
            val successDispatcher = SuccessDispatcher(0, dispatcher)
            // Both listeners are attached even to a task that has already failed. Such a task goes
            // straight to the failure listener, which, like the success listener, runs on the main
            // thread.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successDispatcher)
            task.addOnFailureListener(CameraViewHolder(callback, 0))
        }
    }
}
