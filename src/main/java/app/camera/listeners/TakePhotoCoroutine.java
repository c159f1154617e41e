/*
 * Coroutine body that takes one picture with the activity's CameraController. It mutes the shutter
 * where the camera allows it and calls takePicture with a PictureTakenCallback. That callback gets
 * the output path, the rotation, the picture, screen and preview sizes, and an ExitDialogListener.
 * A 10-second timeout is armed after the call. Nothing happens unless the controller has a camera,
 * a camera id and all three sizes. If takePicture throws, the stored timeout is removed and the
 * photo preview opens at once.
 */
package app.camera.listeners;

import android.hardware.Camera;
import android.os.Handler;

import kotlin.jvm.functions.Function2;
import app.camera.Size;
import app.camera.capture.CameraController;
import app.camera.capture.PictureTakenCallback;
import app.misc.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import unnamed.DispatchRunnable;

public final class TakePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraActivity activity;


    public TakePhotoCoroutine(CameraActivity cameraActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cameraActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each call gets a new instance bound to the continuation.
        return new TakePhotoCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TakePhotoCoroutine takePhotoCoroutine = (TakePhotoCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        takePhotoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CameraActivity.Companion.getClass();
        CameraActivity cameraActivity = this.activity;
        CameraController cameraController = cameraActivity.getCameraController();
        // This cache-directory path is handed to PictureTakenCallback.
        String str = cameraActivity.getCacheDir() + "/13.jpg";
        // retryCount holds the last quarter-turn rotation written by OrientationTracker.
        int rotation = cameraActivity.retryCount;
        // The same listener goes to the capture callback and to the timeout task.
        ExitDialogListener listener = new ExitDialogListener(cameraActivity);
        Handler handler = cameraController.handler;
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        Camera camera = cameraController.camera;
        // These may still be null before setup in CameraActionRunnable mode 0 has run. Any null
        // one ends the coroutine with no picture and no preview screen.
        if (camera != null) {
            Integer num = cameraController.cameraId;
            if (num != null) {
                int intValue = num;
                Size size = cameraController.pictureSize;
                if (size != null) {
                    Size size2 = cameraController.screenSize;
                    if (size2 != null) {
                        Size size3 = cameraController.previewViewSize;
                        if (size3 != null) {
                            // Muting has its own try, so a failure reading camera info or
                            // disabling the sound is only logged and the picture is still taken.
                            try {
                                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                                Camera.getCameraInfo(intValue, cameraInfo);
                                if (cameraInfo.canDisableShutterSound) {
                                    camera.enableShutterSound(false);
                                }
                            } catch (Throwable th) {
                                AppUtils.logError(StringDecoder.decode("", ""), th);
                            }
                            try {
                                // The shutter and raw callbacks are null, so only the JPEG
                                // callback receives data.
                                camera.takePicture((Camera.ShutterCallback) null, (Camera.PictureCallback) null, new PictureTakenCallback(cameraController, intValue, str, rotation, size, size2, size3, listener));
                                // The task is stored in timeoutTask so it can be removed later,
                                // and it is posted to run after 10 000 ms on the controller's
                                // handler.
                                cameraController.timeoutTask = new DispatchRunnable(22, cameraController, listener);
                                handler.postDelayed(cameraController.timeoutTask, 10000L);
                            } catch (Throwable th2) {
                                // Removes whatever task timeoutTask holds, possibly one left from
                                // an earlier shot, so no timeout fires after this failed attempt.
                                DispatchRunnable takePhotoTimeoutRunnable = cameraController.timeoutTask;
                                if (takePhotoTimeoutRunnable != null) {
                                    handler.removeCallbacks(takePhotoTimeoutRunnable);
                                }
                                // Opens the photo screen at once instead of waiting for the
                                // timeout.
                                listener.openPhotoPreview(null);
                                AppUtils.logError(StringDecoder.decode("", ""), th2);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
