package permission

import android.content.pm.PackageManager
import android.util.SparseBooleanArray
import androidx.fragment.app.Fragment

/**
 * A headless fragment that asks for the permissions in its arguments under its own request code;
 * when all are granted, [callback] runs. It removes itself after the answer.
 */
class PermissionFragment : Fragment() {

    var callback: (() -> Unit)? = null
    private var requested = false

    override fun onResume() {
        super.onResume()
        if (requested) return
        requested = true
        val args = arguments
        val permissions = args?.getStringArrayList(KEY_PERMISSIONS)
        val code = args?.getInt(KEY_REQUEST_CODE) ?: 0
        if (permissions.isNullOrEmpty()) {
            done(code)
            return
        }
        @Suppress("DEPRECATION")
        requestPermissions(permissions.toTypedArray(), code)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        val action = callback
        done(requestCode)
        if (granted) action?.invoke()
    }

    private fun done(code: Int) {
        usedRequestCodes.delete(code)
        callback = null
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val KEY_REQUEST_CODE = "request_code"
        const val KEY_PERMISSIONS = "permissions"

        /** Request codes in use by pending requests. */
        @JvmField
        val usedRequestCodes = SparseBooleanArray()
    }
}
