package certificate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlin.random.Random;

public final class CertificateCheck {

    public static final Random random = Random.Default;

    private CertificateCheck() {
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
