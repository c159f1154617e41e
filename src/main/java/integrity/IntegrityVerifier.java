package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the language and settings screens' check; {@link #fail()} throws. */
public final class IntegrityVerifier {

    public static final Random random = Random.Default;

    private IntegrityVerifier() {
    }

    public static String getSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
