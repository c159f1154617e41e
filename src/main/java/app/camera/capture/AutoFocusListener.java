/*
 * Handles the camera's autofocus result: it updates the focus indicator on the camera view, then
 * schedules a kind-2 CameraActionTask on the controller's handler three seconds later, which
 * reapplies a focus mode.
 */
package app.camera.capture;

import android.hardware.Camera;
import android.view.View;

import app.view.CameraViewHolder;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraView;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final CameraViewHolder viewHolder;
    public final CameraController controller;

    public AutoFocusListener(CameraViewHolder viewHolder, CameraController controller) {
        this.viewHolder = viewHolder;
        this.controller = controller;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        CameraViewHolder cameraViewHolder = this.viewHolder;
        CameraView cameraView = (CameraView) cameraViewHolder.view;
        if (success) {
            View focusIndicator = cameraView.focusIndicator;
            focusIndicator.setSelected(true);
            cameraView.uiHandler.postDelayed(() -> cameraView.overlayView.setVisibility(View.INVISIBLE), 3000L);
        } else {
            View focusIndicator = cameraView.focusIndicator;
            focusIndicator.setVisibility(View.INVISIBLE);
        }

        CameraController cameraController = this.controller;
        // Stored in focusResetTask before posting; kind 2 matches neither preview case in
        // CameraActionTask.run, so it runs the focus-mode branch.
        CameraActionTask cameraActionTask = cameraController.focusResetTask = new CameraActionTask(cameraController, 2);
        cameraController.handler.postDelayed(cameraActionTask, 3000L);
    }
}
