/*
 * Listens to device orientation for CameraActivity and stores the nearest quarter turn in the
 * activity's retryCount. TakePhotoCoroutine passes that value on as the photo rotation.
 */
package app.camera.listeners;

import android.view.OrientationEventListener;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

public final class OrientationTracker extends OrientationEventListener {
    public final CameraActivity activity;


    public OrientationTracker(CameraActivity cameraActivity) {
        // 3 is the sensor rate passed to OrientationEventListener,
        // SensorManager.SENSOR_DELAY_NORMAL.
        super(cameraActivity, 3);
        this.activity = cameraActivity;
    }

    // Snaps to 0/90/180/270 near each quarter turn; in between, the last rotation is kept.
    @Override
    public final void onOrientationChanged(int i) {
        int i2;
        boolean z = false;
        if (70 <= i && i < 111) {
            i2 = 90;
        } else {
            boolean z2 = false;
            if (160 <= i && i < 201) {
                i2 = 180;
            } else {
                if (250 <= i && i < 291) {
                    i2 = 270;
                } else {
                    if (i >= 0 && i < 21) {
                        z2 = true;
                    }
                    // The 0 band wraps around north, covering 0 to 20 and 340 to 360. For example,
                    // 350 gives 0, while 45 falls in no band and keeps the old value. So does -1,
                    // the ORIENTATION_UNKNOWN reported when the device lies flat.
                    if (z2 || 340 <= i && i < 361) {
                        z = true;
                    }
                    i2 = z ? 0 : this.activity.retryCount;
                }
            }
        }
        this.activity.retryCount = i2;
    }
}
