package speaksourceverify;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the result screen's speak-source check; {@link #fail()} throws. */
public final class PayloadProvider {

    public static final Random holder = Random.Default;

    private PayloadProvider() {
    }

    public static String load(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
