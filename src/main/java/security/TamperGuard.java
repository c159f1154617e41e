package security;

import android.content.Context;

import kotlin.random.Random;

/**
 * A tamper check of the home screen: reads the app's real signing certificate (through
 * PackageManager, as {@link SignatureGuard} does) so the caller can compare a slice of it with
 * the value it expects; {@link #fail()} never returns.
 */
public final class TamperGuard {

    public static final Random random = Random.Default;

    private TamperGuard() {
    }

    /** The app's signing certificate as text, read through PackageManager. */
    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
