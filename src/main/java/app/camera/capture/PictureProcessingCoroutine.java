/*
 * Coroutine launched after a picture is taken: it saves and processes the JPEG bytes on the IO
 * dispatcher through SavePictureCoroutine, then, back in its own context, clears the controller's
 * capture job, cancels the pending timeout task, reopens the camera and passes the third value of
 * the result Triple to the callback. label records where to resume: 0 on first entry, 1 after the
 * IO step.
 */
package app.camera.capture;

import android.graphics.Rect;

import app.camera.Size;
import app.camera.listeners.ExitDialogListener;
import app.misc.AppUtils;
import strings.StringDecoder;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchRunnable;

public final class PictureProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] data;
    /**
     * Resume point of the state machine; only 0 and 1 are valid, and any other value throws
     * IllegalStateException.
     */
    public int label;

    public final String filePath;
    public final CameraController controller;
    public final ExitDialogListener resultCallback;

    public final Size thumbnailSize;
    public final Size previewSize;
    public final Size pictureSize;
    public final int rotation;
    public final int cameraId;
    public final int maxSize;

    public PictureProcessingCoroutine(CameraController cameraController, byte[] bytes, int cameraId, String str, int rotation, Size size, Size size2, Size size3, int maxSize, ExitDialogListener resultCallback, Continuation continuation) {
        super(2, continuation);
        this.controller = cameraController;
        this.data = bytes;
        this.cameraId = cameraId;
        this.filePath = str;
        this.rotation = rotation;
        this.pictureSize = size;
        this.previewSize = size2;
        this.thumbnailSize = size3;
        this.maxSize = maxSize;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureProcessingCoroutine(this.controller, this.data, this.cameraId, this.filePath, this.rotation, this.pictureSize, this.previewSize, this.thumbnailSize, this.maxSize, this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PictureProcessingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Triple result;
        Float f;
        // When withContext returns this marker the coroutine has suspended; the framework later
        // calls invokeSuspend again with the Triple as obj and label already at 1.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
                result = (Triple) obj;
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            byte[] bytes = this.data;
            int cameraId = this.cameraId;
            String str = this.filePath;
            int rotation = this.rotation;
            Size size = this.pictureSize;
            Size size2 = this.previewSize;
            Size size3 = this.thumbnailSize;
            int maxSize = this.maxSize;
            // Set before withContext so that a resume after suspension enters the label-1 branch
            // instead of saving the picture a second time.
            this.label = 1;

            // Save the picture off the calling thread and wait for the result
            Object outcome = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new SavePictureCoroutine(cameraId, rotation, maxSize, str, null, controller, size, size2, size3, bytes), this);
            if (outcome == suspended) {
                return suspended;
            }
            result = (Triple) outcome;
        }
        // Runs on both paths, whether the save finished inline or the coroutine was resumed;
        // captureJob is cleared because this job is ending.
        CameraController cameraController = this.controller;
        cameraController.captureJob = null;
        DispatchRunnable timeoutTask = cameraController.timeoutTask;
        if (timeoutTask != null) {
            cameraController.handler.removeCallbacks(timeoutTask);
        }
        // If reopening with the stored cameraFacing throws, the error is logged and the camera
        // released, and the callback below still runs.
        try {
            cameraController.openCamera(cameraController.cameraFacing);
        } catch (Throwable error) {
            AppUtils.logError(StringDecoder.decode("", ""), error);
            cameraController.releaseCamera();
        }
        if (result != null) {
            Rect rect = (Rect) result.getFirst();
        }
        if (result != null) {
            Float value = (Float) result.getSecond();
        }
        // SavePictureCoroutine returns null when saving fails, so the callback then receives null;
        // otherwise it receives the Triple's third Float.
        if (result != null) {
            f = (Float) result.getThird();
        } else {
            f = null;
        }

        resultCallback.onResult(f);
        return Unit.INSTANCE;
    }

}
