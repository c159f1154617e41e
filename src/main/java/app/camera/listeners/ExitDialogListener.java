/*
 * Answers the camera-permission dialog for CameraActivity and also acts as the photo result
 * listener. Cancel closes the activity with a slide-out animation, and confirm requests permission
 * again. onResult opens the photo preview screen on a file in the cache directory.
 * TakePhotoCoroutine hands an instance to PictureTakenCallback and to the timeout
 * DispatchRunnable, and calls openPhotoPreview(null) itself when takePicture throws.
 */
package app.camera.listeners;

import navigation.PageRequest;

import android.net.Uri;

import java.io.File;

import permission.PermissionDialogListener;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class ExitDialogListener implements PermissionDialogListener {
    public final CameraActivity activity;


    public ExitDialogListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onCancel() {
        CameraActivity cameraActivity = this.activity;
        cameraActivity.finish();
        // 0 means no enter animation for the screen underneath.
        cameraActivity.overridePendingTransition(0, R.anim.activity_slide_out_bottom);
    }

    @Override
    public void onConfirm() {
        CameraActivity.Companion.getClass();
        this.activity.requestPermission();
    }

    // The picture is saved and cut: the photo screen opens with the visible share of it (null: all of it)
    public void onResult(Float f) {
        openPhotoPreview(f);
    }

    public void openPhotoPreview(Float f) {
        CameraActivity cameraActivity = this.activity;
        // The file name comes from the decoded string.
        File file = new File(cameraActivity.getCacheDir(), StringDecoder.decode("", ""));
        PageRequest companion = PhotoPreviewActivity.Companion;
        Uri fromFile = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(fromFile, StringDecoder.decode("", ""));
        boolean z = cameraActivity.fromSplash;
        companion.getClass();
        // The third argument is false here, whereas the picked-Uri branch of CameraResultCallback
        // passes true. The Float share is passed through unchanged, including null.
        PageRequest.open(cameraActivity, fromFile, false, f, z);
    }
}
