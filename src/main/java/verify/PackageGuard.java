package verify;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the screens' integrity checks; {@link #fail()} throws. */
public final class PackageGuard {

    public static final Random random = Random.Default;

    private PackageGuard() {
    }

    public static String read(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
