/*
 * Reads the app's signing signature through SignatureGuard; fail throws a SecurityException with
 * no message.
 */
package certificate;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

public final class CertificateCheck {

    public static final Random random = Random.Default;

    private CertificateCheck() {
    }

    public static String signature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
