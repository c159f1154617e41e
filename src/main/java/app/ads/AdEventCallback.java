/*
 * Works out the turn that makes a legacy-camera picture upright, from the camera's fixed sensor
 * orientation and the display's current rotation.
 */
package app.ads;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

/** Camera helpers. */
public final class AdEventCallback {
    private AdEventCallback() {
    }

    /**
     * How far a picture of camera {@code cameraId} must be turned (0, 90, 180 or 270 degrees) to
     * stand upright on the display as it is turned now.
     */
    public static int getCameraRotation(Context context, Integer cameraId) {
        // With no camera id there is nothing to look up, so no turn is reported.
        if (cameraId == null) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the display counts as unturned.
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        }
        // The front camera is mirrored, so orientation and display turn are added and then
        // negated; orientation 270 at display 90 gives (360 - 0) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // The back camera subtracts the display turn, and the added 360 keeps the result positive:
        // orientation 90 at display 270 gives 180.
        return (info.orientation - degrees + 360) % 360;
    }
}
