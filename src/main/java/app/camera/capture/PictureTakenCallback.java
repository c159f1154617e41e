/*
 * Camera picture callback that carries the capture settings to the processing step: when the
 * camera delivers the JPEG bytes it launches a PictureProcessingCoroutine in the controller's
 * scope with default start and stores the resulting Job in captureJob.
 */
package app.camera.capture;

import android.hardware.Camera;

import app.camera.Size;
import app.camera.listeners.ExitDialogListener;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final CameraController controller;
    public final int cameraId;
    public final String filePath;
    public final int rotation;
    public final Size pictureSize;
    public final Size previewSize;
    public final Size thumbnailSize;
    public final int maxSize;
    public final ExitDialogListener resultCallback;

    public PictureTakenCallback(CameraController cameraController, int cameraId, String filePath, int rotation, Size pictureSize, Size previewSize, Size thumbnailSize, ExitDialogListener resultCallback) {
        this.controller = cameraController;
        this.cameraId = cameraId;
        this.filePath = filePath;
        this.rotation = rotation;
        this.pictureSize = pictureSize;
        this.previewSize = previewSize;
        this.thumbnailSize = thumbnailSize;
        // Not taken from the constructor: every instance passes Integer.MAX_VALUE as the size
        // limit.
        this.maxSize = Integer.MAX_VALUE;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onPictureTaken(byte[] bytes, Camera camera) {
        int cameraId = this.cameraId;
        int rotation = this.rotation;
        int maxSize = this.maxSize;
        CameraController cameraController = this.controller;
        // The Job stored here is set back to null by PictureProcessingCoroutine when it finishes;
        // the byte array is handed on as received.
        cameraController.captureJob = kotlinx.coroutines.BuildersKt.launch(cameraController.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PictureProcessingCoroutine(cameraController, bytes, cameraId, this.filePath, rotation, this.pictureSize, this.previewSize, this.thumbnailSize, maxSize, this.resultCallback, null));
    }
}
