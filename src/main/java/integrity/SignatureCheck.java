/*
 * Hands callers SignatureGuard's signature text, and fail() always throws SecurityException so a
 * failed check goes no further.
 */
package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

public final class SignatureCheck {

    public static final Random random = Random.Default;

    private SignatureCheck() {
    }

    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
