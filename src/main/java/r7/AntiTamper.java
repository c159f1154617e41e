package r7;

import android.content.Context;

import integrity.IntegrityGuard;

/**
 * The text input screen's tamper check: the app's signing certificate (read through
 * PackageManager) against the expected value; a mismatch throws ({@link #fail()}).
 */
public final class AntiTamper {

    private AntiTamper() {
    }

    public static void check(Context context) {
        IntegrityGuard.verify(context);
    }

    public static void fail() {
        IntegrityGuard.fail();
    }
}
