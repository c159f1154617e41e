/*
 * Gives callers SignatureGuard's signature text for their checks; fail() always throws
 * SecurityException to end a failed check.
 */
package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

public final class IntegrityChecker {

    public static final Random random = Random.Default;

    private IntegrityChecker() {
    }

    public static String signature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
