package copytargetkey;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the result screen's copy-translation check; {@link #fail()} throws. */
public final class CopyTargetKeyHolder {

    public static final Random holder = Random.Default;

    private CopyTargetKeyHolder() {
    }

    public static String load(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
