package ga

import android.content.Context
import android.os.UserManager
import appcontext.AppContext

/** Facts about the device and user the purchase page adapts to. */
object DeviceUtils {

    /** Whether this user profile may not change accounts (a managed or child profile): the lifetime offer is not shown. */
    @JvmStatic
    fun isRestricted(): Boolean = runCatching {
        val users = AppContext.get().getSystemService(Context.USER_SERVICE) as? UserManager
        users?.userRestrictions?.getBoolean(UserManager.DISALLOW_MODIFY_ACCOUNTS) == true
    }.getOrDefault(false)
}
