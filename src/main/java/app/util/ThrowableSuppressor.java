/*
 * Records one throwable as suppressed by another, choosing between Throwable.addSuppressed and the
 * base class's way by the SDK level held in SdkInfo.sdkInt.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import app.exceptions.BaseThrowableSuppressor;

public class ThrowableSuppressor extends BaseThrowableSuppressor {

    // Uses Throwable.addSuppressed directly unless the SDK version is known to be below 19
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = SdkInfo.sdkInt;
        // Example: sdkInt null or 21 makes the inner test true, so the call goes to
        // cause.addSuppressed; only a known value such as 18 reaches the base class.
        if (!((sdkInt != null && sdkInt.intValue() < 19) ? false : true)) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
