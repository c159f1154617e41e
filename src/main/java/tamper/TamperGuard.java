package tamper;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Checks that the app runs with its own signing certificate; {@link #fail()} ends the check by throwing. */
public final class TamperGuard {

    public static final Random random = Random.Default;
    private static final String EXPECTED = "";

    private TamperGuard() {
    }

    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void verify(Context context) {
        String actual;
        try {
            actual = readSignature(context);
        } catch (RuntimeException e) {
            fail();
            return;
        }
        if (!EXPECTED.equals(actual)) {
            fail();
        }
    }

    public static void fail() {
        throw new SecurityException();
    }
}
