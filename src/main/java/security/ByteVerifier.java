package security;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the home screen's check; {@link #fail()} throws. */
public final class ByteVerifier {

    public static final Random random = Random.Default;

    private ByteVerifier() {
    }

    public static String getSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
