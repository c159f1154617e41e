package integrity;

import android.content.Context;

import kotlin.random.Random;

import security.SignatureGuard;

/** Reads the app's signing certificate for the settings screen's check; {@link #onTampered()} throws. */
public final class CertificateVerifier {

    public static final Random random = Random.Default;

    private CertificateVerifier() {
    }

    public static String getSignature(Context context) {
        return SignatureGuard.readSignature(context);
    }

    public static void onTampered() {
        throw new SecurityException();
    }
}
