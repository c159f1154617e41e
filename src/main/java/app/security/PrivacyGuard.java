package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlin.random.Random;

/**
 * Check of the app's signing certificate (the settings screen compares a slice of it with the
 * expected value): {@link #readToken} gives the certificate as text, read through PackageManager;
 * {@link #fail()} never returns.
 */
public final class PrivacyGuard {

    public static final Random random = Random.Default;

    private PrivacyGuard() {
    }

    public static String readToken(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Signature[] signers = info.signingInfo.getApkContentsSigners();
        return signers[0].toCharsString();
    }

    public static void fail() {
        throw new SecurityException();
    }
}
