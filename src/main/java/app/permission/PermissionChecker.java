package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** The permission the feedback screen's photo button needs (the camera), and whether it is granted. */
public final class PermissionChecker {
    public static final String permission = Manifest.permission.CAMERA;

    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
