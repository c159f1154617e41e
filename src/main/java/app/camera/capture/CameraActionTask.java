/*
 * Runnable whose kind selects the action: kinds 0 and 1 replace the controller's preview worker
 * thread with a new one running a PreviewRestarter, and any other kind reapplies a focus mode to
 * the open camera. AutoFocusListener posts kind 2 three seconds after each focus attempt.
 */
package app.camera.capture;

import android.hardware.Camera;

import java.util.Collection;

import app.misc.AppUtils;
import strings.StringDecoder;
import app.worker.WorkerThread;

public final class CameraActionTask implements Runnable {
    /**
     * 0 or 1 restart the preview, with that value passed on to PreviewRestarter; any other value
     * falls through to the focus-mode branch.
     */
    public final int kind;
    public final CameraController controller;

    public CameraActionTask(CameraController cameraController, int kind) {
        this.kind = kind;
        this.controller = cameraController;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CameraController cameraController = this.controller;
        switch (kind) {
            case 0: {
                // The old thread is read before previewThread is overwritten so the restarter
                // receives it, and the new thread is started before it is stored.
                WorkerThread previousThread = cameraController.previewThread;
                PreviewRestarter restarter = new PreviewRestarter(previousThread, cameraController, 0);
                WorkerThread workerThread = new WorkerThread(restarter, 1);
                workerThread.start();
                cameraController.previewThread = workerThread;
                return;
            }
            case 1: {
                WorkerThread previousThread = cameraController.previewThread;
                PreviewRestarter restarter = new PreviewRestarter(previousThread, cameraController, 1);
                WorkerThread workerThread = new WorkerThread(restarter, 1);
                workerThread.start();
                cameraController.previewThread = workerThread;
                return;
            }
        }
        // With no camera open nothing happens. If the camera lists no focus modes, or none of the
        // three checked ones, the parameters are written back unchanged; focused is set true when
        // the second mode is chosen and false for the first or third.
        Camera camera = cameraController.camera;
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                Collection<String> supportedFocusModes = parameters.getSupportedFocusModes();
                if (supportedFocusModes != null && !supportedFocusModes.isEmpty()) {
                    // Pick the first supported focus mode in order of preference
                    if (parameters.getSupportedFocusModes().contains(StringDecoder.decode("", ""))) {
                        parameters.setFocusMode(StringDecoder.decode("", ""));
                        cameraController.focused = false;
                    } else if (parameters.getSupportedFocusModes().contains(StringDecoder.decode("", ""))) {
                        parameters.setFocusMode(StringDecoder.decode("", ""));
                        cameraController.focused = true;
                    } else if (parameters.getSupportedFocusModes().contains(StringDecoder.decode("", ""))) {
                        parameters.setFocusMode(StringDecoder.decode("", ""));
                        cameraController.focused = false;
                    }
                }
                camera.setParameters(parameters);
            } catch (Exception exception) {
                AppUtils.logError(StringDecoder.decode("", ""), exception);
            }
        }
    }
}
