package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaum;

/** Calls an IOutOfContextTesterCreator in another process (Mobile Ads' ad-inspector tester creator). */
public final class TesterCreatorProxy extends zzaum {
    public TesterCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }
}
