/*
 * Runnable that applies a chosen preview size to the camera view and, when the previously known
 * dimensions were missing, saves the new width and height to shared preferences.
 */
package app.camera.capture;

import android.content.SharedPreferences;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraView;
import app.camera.Size;
import strings.StringDecoder;

public final class PreviewSizeApplier implements Runnable {
    public final Size size;

    public final SharedPreferences sharedPreferences;

    /**
     * x and y are the earlier known dimensions; 0 in either one marks them as unknown.
     */
    public final int x;

    public final int y;
    public final CameraView view;

    public PreviewSizeApplier(CameraView cameraView, Size size, int x, int y, SharedPreferences sharedPreferences) {
        this.view = cameraView;
        this.size = size;
        this.x = x;
        this.y = y;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final void run() {
        CameraView cameraView = this.view;
        Size previewSize = this.size;
        cameraView.setCameraPreviewSize(previewSize);
        // Store the size only when no valid one was known before
        if (this.x == 0 || this.y == 0) {
            SharedPreferences preferences = this.sharedPreferences;

            // Width and height go through separate editors, each committed with apply, which
            // writes asynchronously, so they are not one atomic change.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(StringDecoder.decode("", ""), previewSize.width).apply();

            SharedPreferences.Editor heightEditor = preferences.edit();
            heightEditor.putInt(StringDecoder.decode("", ""), previewSize.height).apply();
        }

    }
}
