package app.camera.capture;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.concurrent.CancellationException;

import app.camera.Size;
import app.misc.AppUtils;
import app.worker.WorkerThread;
import kotlin.Triple;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraView;
import unnamed.DispatchRunnable;

/**
 * Drives the device camera (android.hardware.Camera) for the camera screen: opens and releases it,
 * starts and stops the preview on the {@link CameraView}'s surface (on a worker thread), focuses on a
 * tap, switches the flash, and takes the picture that the screen then translates.
 */
public final class CameraController {
    /** Where the preview size chosen once is kept, so that the next start shows it at once. */
    public static final String PREFS_NAME = StringDecoder.decode("", "");
    public static final String PREF_PREVIEW_WIDTH = StringDecoder.decode("", "");
    public static final String PREF_PREVIEW_HEIGHT = StringDecoder.decode("", "");

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public Camera camera;
    /** Which camera to open (Camera.CameraInfo.CAMERA_FACING_BACK or _FRONT). */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /** The id of the camera that is open, null while none is. */
    public Integer cameraId;
    public CameraView cameraView;

    /** The picture being saved and cut; the timeout task gives up on it after 10 s. */
    public Job captureJob;
    public DispatchRunnable timeoutTask;
    public Runnable pendingRunnable;
    public CameraActionTask focusResetTask;
    /** True when the focus mode set is one that needs no autoFocus call. */
    public boolean focused;

    public Size pictureSize;
    public Size previewSize;
    /** The part of the screen where the user sees the preview, and the whole screen. */
    public Size previewViewSize;
    public Size screenSize;

    public WorkerThread previewThread;
    public WorkerThread workerThread;
    public boolean surfaceReady;
    public Boolean pendingRestart;
    public boolean isPreviewStarted;
    public boolean previewActive = true;
    public boolean flashEnabled;

    public CameraController(Context context) {
        this.context = context;
    }

    public final Job getJob() {
        return this.captureJob;
    }

    /** Opens the first camera facing {@code facing}, if it is not open yet. */
    public final synchronized void openCamera(int facing) {
        this.cameraFacing = facing;
        if (this.camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                this.camera = Camera.open(id);
                this.cameraId = id;
                return;
            }
        }
        if (count > 0) {
            this.camera = Camera.open(0);
            this.cameraId = 0;
        }
    }

    public final synchronized void releaseCamera() {
        Camera current = this.camera;
        this.camera = null;
        this.isPreviewStarted = false;
        if (current != null) {
            try {
                current.stopPreview();
            } catch (Throwable error) {
                AppUtils.logError(StringDecoder.decode("", ""), error);
            }
            current.release();
        }
    }

    /** Gives the camera up (the capture timed out or the screen is gone). */
    public final void release() {
        Job job = this.captureJob;
        if (job != null) {
            job.cancel(new CancellationException(StringDecoder.decode("", "")));
            this.captureJob = null;
        }
        releaseCamera();
    }

    /** Starts the preview on a worker thread, after any start or stop still running there. */
    public final void startPreview() {
        this.handler.post(new CameraActionTask(this, 0));
    }

    /** Stops the preview on a worker thread. */
    public final void stopPreview() {
        this.handler.post(new CameraActionTask(this, 1));
    }

    /** Runs on the worker thread: opens the camera and shows its preview on the view's surface. */
    public final synchronized void startPreviewNow() {
        CameraView view = this.cameraView;
        if (view == null || !this.surfaceReady || !this.previewActive) {
            return;
        }
        try {
            openCamera(this.cameraFacing);
            Camera current = this.camera;
            if (current == null) {
                return;
            }
            SurfaceHolder holder = view.getHolder();
            current.setPreviewDisplay(holder);
            current.setDisplayOrientation(app.ads.AdEventCallback.getCameraRotation(this.context, this.cameraId));
            Size size = this.previewSize;
            if (size != null) {
                Camera.Parameters parameters = current.getParameters();
                parameters.setPreviewSize(size.width, size.height);
                Size picture = this.pictureSize;
                if (picture != null) {
                    parameters.setPictureSize(picture.width, picture.height);
                }
                current.setParameters(parameters);
            }
            current.startPreview();
            this.isPreviewStarted = true;
            new CameraActionTask(this, 2).run();
            if (this.flashEnabled) {
                applyFlash(true);
            }
        } catch (Throwable error) {
            AppUtils.logError(StringDecoder.decode("", ""), error);
        }
    }

    /** Runs on the worker thread: stops the preview, the camera stays open. */
    public final synchronized void stopPreviewNow() {
        Camera current = this.camera;
        if (current != null && this.isPreviewStarted) {
            try {
                current.stopPreview();
            } catch (Throwable error) {
                AppUtils.logError(StringDecoder.decode("", ""), error);
            }
        }
        this.isPreviewStarted = false;
    }

    /** The screen is shown again (true) or hidden (false): the preview follows. */
    public final void setPreviewActive(boolean active) {
        this.previewActive = active;
        if (active) {
            startPreview();
        } else {
            stopPreview();
        }
    }

    public final void onStart() {
        if (Boolean.TRUE.equals(this.pendingRestart)) {
            this.pendingRestart = Boolean.FALSE;
            startPreview();
        }
    }

    public final void onStop() {
        this.pendingRestart = Boolean.TRUE;
        Runnable pending = this.pendingRunnable;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }
        stopPreview();
        this.handler.post(() -> releaseCamera());
    }

    /** Turns the torch on or off, off the main thread. */
    public final void applyFlash(boolean enabled) {
        this.flashEnabled = enabled;
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FlashModeCoroutine(this, enabled, null));
    }

    /** A tap on the preview: focuses once, then goes back to continuous focus after 3 s. */
    public final void focus() {
        Camera current = this.camera;
        CameraView view = this.cameraView;
        if (current == null || view == null || !this.isPreviewStarted) {
            return;
        }
        CameraActionTask reset = this.focusResetTask;
        if (reset != null) {
            this.handler.removeCallbacks(reset);
        }
        try {
            Camera.Parameters parameters = current.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                current.setParameters(parameters);
            }
            current.autoFocus(new AutoFocusListener(new app.view.CameraViewHolder(view), this));
        } catch (Throwable error) {
            AppUtils.logError(StringDecoder.decode("", ""), error);
        }
    }

    /**
     * Works out, once the picture is saved, which part of it the user saw and how it must be turned:
     * the preview fills the screen ({@code screen}) but only its top part ({@code visibleArea}, above
     * the buttons) is shown. Gives the visible rectangle in picture pixels, the picture's scale to the
     * screen, and the rotation in degrees that stands the picture upright (what the photo screen
     * turns it by).
     */
    public static Triple<Rect, Float, Float> processPicture(CameraController controller, byte[] data, int cameraId,
            int rotation, Size pictureSize, Size screen, Size visibleArea, int maxSize) {
        int width = pictureSize.width;
        int height = pictureSize.height;
        int degrees = (app.ads.AdEventCallback.getCameraRotation(controller.context, cameraId) + rotation) % 360;
        if (degrees == 90 || degrees == 270) {
            width = pictureSize.height;
            height = pictureSize.width;
        }
        float scale = screen.width == 0 ? 1.0f : width / (float) screen.width;
        float ratio = screen.height == 0 ? 1.0f : Math.min(1.0f, visibleArea.height / (float) screen.height);
        Rect visible = new Rect(0, 0, width, Math.round(height * ratio));
        return new Triple<>(visible, scale, (float) degrees);
    }
}
