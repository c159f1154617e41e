package app.integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/**
 * Check of the app's signing certificate (the voice screen compares a slice of it with the expected
 * value): {@link #signature} gives the certificate as text, read through PackageManager;
 * {@link #fail()} never returns.
 */
public final class ApkSignatureCheck {

    public static final Random random = Random.Default;

    private ApkSignatureCheck() {
    }

    public static String signature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
