/*
 * Orders camera preview jobs: each task waits until the worker thread of the previous job has
 * ended, then starts or stops the preview through the controller's synchronized methods.
 */
package app.camera.capture;

import app.misc.AppUtils;
import app.worker.WorkerThread;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

/**
 * Runs on the camera's worker thread after the previous camera job there ends: 0 starts the
 * preview, 1 stops it.
 */
public final class PreviewRestarter implements Function0<Unit> {
    public final WorkerThread previousThread;
    public final CameraController controller;
    public final int mode;

    public PreviewRestarter(WorkerThread previousThread, CameraController controller, int mode) {
        this.previousThread = previousThread;
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        WorkerThread previous = this.previousThread;
        if (previous != null) {
            try {
                // This blocks until the previous job ends, so a stop cannot overtake a start
                // queued before it.
                previous.join();
            } catch (InterruptedException error) {
                AppUtils.logError(StringDecoder.decode("", ""), error);
                // The interrupt flag is restored for the caller, and the requested action still
                // runs.
                Thread.currentThread().interrupt();
            }
        }
        // Any mode other than 0 stops the preview.
        if (this.mode == 0) {
            this.controller.startPreviewNow();
        } else {
            this.controller.stopPreviewNow();
        }
        return Unit.INSTANCE;
    }
}
