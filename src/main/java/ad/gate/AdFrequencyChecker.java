/*
 * Decides whether ads may run yet by comparing the current time with a build-time value kept as an
 * integer resource.
 */
package ad.gate;

import android.content.Context;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import app.misc.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class AdFrequencyChecker {

    public static final AdFrequencyChecker INSTANCE;

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        INSTANCE = new AdFrequencyChecker();
    }

    // Ads stay off until 720 minutes have passed since the build time stored in resources.
    public static boolean isAdIntervalElapsed(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        try {
            int integer = context.getResources().getInteger(R.integer.flutter_need_build_time);
            // The resource is read as minutes since the epoch: if it holds 28,000,000 and now is
            // 28,000,500 minutes, then 500 < 720 and the method returns false.
            if ((System.currentTimeMillis() / ((long) 60000)) - integer < 720L) {
                return false;
            }
        } catch (Exception e) {
            // A missing or bad resource is only logged, and the method falls through to true.
            AppUtils.logError("", e);
        }
        return true;
    }
}
