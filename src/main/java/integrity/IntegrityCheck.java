/*
 * Passes on SignatureGuard's signature text for callers' checks and offers fail(), which always
 * throws SecurityException.
 */
package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

public final class IntegrityCheck {

    public static final Random random = Random.Default;

    private IntegrityCheck() {
    }

    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
