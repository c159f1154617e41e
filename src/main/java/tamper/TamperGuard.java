package tamper;

import android.content.Context;

import integrity.IntegrityGuard;

/** Checks that the app runs with its own signing certificate, as {@link IntegrityGuard} does. */
public final class TamperGuard {

    private TamperGuard() {
    }

    public static void verify(Context context) {
        IntegrityGuard.verify(context);
    }
}
