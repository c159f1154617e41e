package integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlin.random.Random;

public final class IntegrityGuard {

    public static final Random random = Random.Default;
    private static final String EXPECTED = "";

    private IntegrityGuard() {
    }

    public static String readSignature(Context context) {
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

    public static void verify(Context context) {
        String actual;
        try {
            actual = readSignature(context);
        } catch (RuntimeException e) {
            fail();
            return;
        }
        if (!EXPECTED.equals(actual)) {
            fail();
        }
    }

    public static void fail() {
        throw new SecurityException();
    }
}
