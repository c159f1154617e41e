package sharekey;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the result screen's share check; {@link #fail()} throws. */
public final class ShareKeyHolder {

    public static final Random holder = Random.Default;

    private ShareKeyHolder() {
    }

    public static String load(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
