/*
 * Serves FileProvider content URIs from device-protected storage on API 24 and later, swapping the
 * context before the base class reads its configuration.
 */
package ltd.zank.feedback;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Build;

import androidx.core.content.FileProvider;

public final class FeedbackFileProvider extends FileProvider {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        // Use device-protected storage so the provider works before the user unlocks the device
        if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
            // A context that already uses device-protected storage is passed through unchanged.
            Context device_context = context.createDeviceProtectedStorageContext();
            context = device_context;
        }

        super.attachInfo(context, info);
    }

}
