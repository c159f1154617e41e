/*
 * Hands the certificate read straight to SignatureGuard, so it returns the same string; fail()
 * always throws SecurityException.
 */
package security;

import android.content.Context;

import kotlin.random.Random;

public final class SignatureVerifier {

    public static final Random random = Random.Default;

    private SignatureVerifier() {
    }

    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
