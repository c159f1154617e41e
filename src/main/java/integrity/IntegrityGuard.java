/*
 * Compares SignatureGuard's signature text with a fixed expected value and throws
 * SecurityException when reading it fails or the two differ.
 */
package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

public final class IntegrityGuard {

    public static final Random random = Random.Default;
    private static final String EXPECTED = "";

    private IntegrityGuard() {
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
            // fail() always throws, but Java can't see that, so this return is what lets actual
            // count as assigned below.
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
