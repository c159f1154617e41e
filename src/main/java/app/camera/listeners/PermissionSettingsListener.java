/*
 * Answers the dialog shown when camera permission is denied and may still be requested. Cancel
 * closes CameraActivity with a slide-out animation. Confirm launches an intent through the
 * activity's cameraPermissionLauncher and then marks a feature flag.
 */
package app.camera.listeners;

import android.content.Intent;
import android.net.Uri;

import app.remoteconfig.FeatureFlags;

import permission.PermissionDialogListener;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import strings.StringDecoder;

public final class PermissionSettingsListener implements PermissionDialogListener {
    public final CameraActivity activity;


    public PermissionSettingsListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onCancel() {
        CameraActivity cameraActivity = this.activity;
        cameraActivity.finish();
        cameraActivity.overridePendingTransition(0, R.anim.activity_slide_out_bottom);
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        String decode = StringDecoder.decode("", "");
        CameraActivity cameraActivity = this.activity;
        // The intent's data is a Uri built from a decoded scheme and this app's package name, with
        // no fragment.
        intent.setData(Uri.fromParts(decode, cameraActivity.getPackageName(), null));
        // Because the intent goes through cameraPermissionLauncher, the return arrives at the
        // ActivityResultCallback registered for that launcher.
        cameraActivity.cameraPermissionLauncher.launch(intent);
        FeatureFlags.markFlagEnabled();
    }
}
