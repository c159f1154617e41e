package ua;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Signature check of the history screen: reads the app's signing certificate; fail() stops the app. */
public final class IntegrityCheckerA {
    public static final Random random = Random.Default;

    private IntegrityCheckerA() {
    }

    public static String readSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void fail() {
        throw new SecurityException();
    }
}
