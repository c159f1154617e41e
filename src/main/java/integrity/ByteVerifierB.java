package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the home screen's check; {@link #fail()} throws. */
public final class ByteVerifierB {

    public static final Random random = Random.Default;

    private ByteVerifierB() {
    }

    public static String getSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
