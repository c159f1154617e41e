/*
 * Relays the lifecycle of the CameraView's drawing surface to the CameraController held in the
 * view's listener field. Each callback keeps the controller's surfaceReady flag in step and starts
 * or stops the preview to match. Every callback does nothing while no listener is set.
 */
package app.camera.listeners;

import android.view.SurfaceHolder;

import app.camera.capture.CameraController;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraView;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraView view;


    public CameraSurfaceCallback(CameraView cameraView) {
        this.view = cameraView;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(surfaceHolder, StringDecoder.decode("", ""));
        // The cast assumes the listener is the CameraController set through setCameraViewListener
        // in CameraActionRunnable.
        CameraController cameraController = (CameraController) this.view.listener;
        // Only the first change after the surface became unready starts the preview. Later
        // changes, with surfaceReady already true, are ignored.
        if (cameraController != null && !cameraController.surfaceReady) {
            cameraController.surfaceReady = true;
            cameraController.startPreview();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, StringDecoder.decode("", ""));
        if (surfaceHolder.getSurface() != null) {
            CameraController cameraController = (CameraController) this.view.listener;
            if (cameraController != null) {
                cameraController.surfaceReady = true;
                // A new surface clears pendingRestart before the preview starts.
                cameraController.pendingRestart = Boolean.FALSE;
                cameraController.startPreview();
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, StringDecoder.decode("", ""));
        CameraController cameraController = (CameraController) this.view.listener;
        if (cameraController != null) {
            // The flag is cleared before stopping, so the next surfaceChanged or surfaceCreated
            // starts the preview again.
            cameraController.surfaceReady = false;
            cameraController.stopPreview();
        }
    }
}
