package Ea;

import android.app.ActivityManager;
import android.content.Context;

import appcontext.AppContext;

/** Device checks of the text input and premium screens. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** True on a low-memory device, where the premium translation models and the lifetime offer are not shown. */
    public static boolean isRestricted() {
        Context context = AppContext.get();
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
