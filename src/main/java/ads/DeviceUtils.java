package ads;

import android.content.Context;

import appcontext.AppContext;

/** Screen size class of the device, for choosing the card or the large ad layout. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** True on tablets: the smallest screen width is at least 600 dp. */
    public static boolean isLargeScreen() {
        Context context = AppContext.get();
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
