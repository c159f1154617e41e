/*
 * Runs one of three camera actions for a CameraActivity, chosen by a mode number fixed at
 * construction. Mode 0 wires the activity's CameraView to its CameraController and sizes the
 * preview from the root view. It also applies any preview size saved in shared preferences and
 * starts a WorkerThread running PreviewSetupTask. Mode 1 starts the preview, and any other mode
 * animates the capture button back to full scale. After camera permission is granted,
 * CameraResultCallback posts mode 0 to the root view and mode 1 with a 300 ms delay, so the wiring
 * is queued ahead of the delayed preview start.
 */
package app.camera.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.camera.Size;
import app.camera.capture.CameraController;
import app.camera.capture.PreviewSetupTask;

import app.worker.WorkerThread;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraView;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class CameraActionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 sets up the preview, 1 starts it, and any other value resets the
     * capture button.
     */
    public final int mode;
    public final CameraActivity activity;


    public CameraActionRunnable(CameraActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CameraActivity activity2 = this.activity;
        switch (i) {
            case 0:
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity2, StringDecoder.decode("", ""));
                // This height is kept free below the preview. The preview area is the root view
                // minus this amount, while screenSize keeps the full root size.
                float dimension = activity2.getResources().getDimension(R.dimen.dp_120);
                CameraController cameraController = activity2.getCameraController();
                CameraView cameraView = activity2.cameraView;
                // Each lateinit view is checked before use. A null one falls through to
                // throwUninitializedPropertyAccessException instead of failing later with a
                // NullPointerException.
                if (cameraView != null) {
                    View view = activity2.rootView;
                    if (view != null) {
                        int width = view.getWidth();
                        View view2 = activity2.rootView;
                        if (view2 != null) {
                            // For example, a root view 2000 px tall with a dimension resolving to
                            // 360 px gives a preview height of 1640, and the cast drops any
                            // fraction.
                            int height = (int) (((float) view2.getHeight()) - dimension);
                            View view3 = activity2.rootView;
                            if (view3 != null) {
                                int width2 = view3.getWidth();
                                View view4 = activity2.rootView;
                                if (view4 != null) {
                                    int height2 = view4.getHeight();
                                    cameraController.getClass();
                                    StringDecoder.decode("", "");
                                    // TakePhotoCoroutine does nothing while screenSize or
                                    // previewViewSize is null, so these must be set here before a
                                    // photo can be taken.
                                    cameraController.cameraView = cameraView;
                                    cameraController.previewViewSize = new Size(width, height);
                                    cameraController.screenSize = new Size(width2, height2);
                                    cameraView.setUserSeePreviewSize(new Size(width, height));
                                    // With the controller as the view's listener,
                                    // CameraSurfaceCallback finds it through view.listener and
                                    // drives startPreview and stopPreview from surface events.
                                    cameraView.setCameraViewListener(cameraController);
                                    cameraView.setGestureListener(cameraController);
                                    SharedPreferences sharedPreferences = cameraController.context.getSharedPreferences(CameraController.PREFS_NAME, Context.MODE_PRIVATE);
                                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, StringDecoder.decode("", ""));
                                    int savedWidth = sharedPreferences.getInt(CameraController.PREF_PREVIEW_WIDTH, 0);
                                    int savedHeight = sharedPreferences.getInt(CameraController.PREF_PREVIEW_HEIGHT, 0);
                                    // A stored width or height of 0 is the getInt default when
                                    // nothing was saved, so it counts as no saved size and the
                                    // view keeps its current preview size.
                                    if (!(savedWidth == 0 || savedHeight == 0)) {
                                        cameraView.setCameraPreviewSize(new Size(savedWidth, savedHeight));
                                    }
                                    // The saved values go to PreviewSetupTask whether or not they
                                    // are 0, together with the preferences. The controller keeps
                                    // the started thread in workerThread.
                                    WorkerThread workerThread = new WorkerThread(new PreviewSetupTask(cameraController, width, height, cameraView, savedWidth, savedHeight, sharedPreferences), 1);
                                    workerThread.start();
                                    cameraController.workerThread = workerThread;
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            case 1:
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity2, StringDecoder.decode("", ""));
                // Posted from the permission callback 300 ms after the setup in mode 0.
                activity2.getCameraController().startPreview();
                return;
            default:
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity2, StringDecoder.decode("", ""));
                View view5 = activity2.captureButton;
                if (view5 != null) {
                    // Returns the capture button to normal scale over 50 ms.
                    view5.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
        }
    }
}
