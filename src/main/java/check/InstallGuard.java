package check;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the screens' install checks; {@link #fail()} throws. */
public final class InstallGuard {

    public static final Random random = Random.Default;

    private InstallGuard() {
    }

    public static String read(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
