package app.tamper;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/**
 * Check of the app's signing certificate (the settings screen compares a slice of it with the
 * expected value): {@link #readToken} gives the certificate as text, read through PackageManager;
 * {@link #fail()} never returns.
 */
public final class TermsGuard {

    public static final Random random = Random.Default;

    private TermsGuard() {
    }

    public static String readToken(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
