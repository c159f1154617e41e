package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The permission the feedback screen's photo tile needs (the camera), and whether it is granted. */
object PermissionUtils {
    const val permission: String = Manifest.permission.CAMERA

    @JvmStatic
    fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
