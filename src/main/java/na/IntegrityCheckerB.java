package na;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Second signature check of the history screen: reads the app's signing certificate; fail() stops the app. */
public final class IntegrityCheckerB {
    public static final Random random = Random.Default;

    private IntegrityCheckerB() {
    }

    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
