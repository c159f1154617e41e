/*
 * Hands reading of the app's signing signature to SignatureGuard; fail throws a SecurityException
 * without a message.
 */
package certificate;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

public final class CertificateGuard {

    public static final Random random = Random.Default;

    private CertificateGuard() {
    }

    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
