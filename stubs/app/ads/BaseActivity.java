// Stand-in for Google Mobile Ads' client API broker (shrunk name app.ads.BaseActivity; not an activity): holds
// the in-process overlay creator and the crash reporter, and reports a call that can't be served.
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.zzbss;

public final class BaseActivity {
    public Object errorReporter;
    public final Object overlayCreator = new zzbss();

    public static void reportUnavailable(Context context, String method) {
        Log.w("Ads", "Client API broker: " + method + " is not available.");
    }
}
