package app.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into the AdInterface it carries: the local object when in this process, else a proxy. */
public final class BinderInterfaces {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdInterface";

    private BinderInterfaces() {
    }

    public static AdInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AdInterface) {
            return (AdInterface) local;
        }
        return () -> binder;
    }
}
