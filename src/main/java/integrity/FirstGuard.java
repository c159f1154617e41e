package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** The first of the signature checks of the result loading page: the app's signing certificate as text. */
public final class FirstGuard {

    public static final Random random = Random.Default;

    private FirstGuard() {
    }

    /** The app's real signing certificate, read through PackageManager. */
    public static String signatureText(Context context) {
        return SignatureGuard.readSignature(context);
    }

    /** A failed check: never returns. */
    public static void fail() {
        throw new SecurityException();
    }
}
