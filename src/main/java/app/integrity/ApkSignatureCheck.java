package app.integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlin.random.Random;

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
