/*
 * Makes ILiteSdkInfo calls on a remote binder: call sends a code and returns the reply once it has
 * been checked for a remote exception, and the two getters read the SDK version or the adapter
 * creator from that reply and then recycle it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzbox;

/** Calls an ILiteSdkInfo in another process (the other side is LiteSdkInfoStub). */
public final class LiteSdkInfoProxy extends zzaum implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    /**
     * The reply comes back still open, and the caller must recycle it; the request parcel is
     * always recycled, and on failure the reply is recycled too before the error is rethrown.
     */
    private Parcel call(int code) throws RemoteException {
        Parcel data = this.zza();
        Parcel reply = Parcel.obtain();
        try {
            this.asBinder().transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() throws RemoteException {
        Parcel reply = call(1);
        try {
            // The version is read with LiteSdkVersion.CREATOR, so it must match what the other
            // side writes.
            return (LiteSdkVersion) zzauo.zza(reply, LiteSdkVersion.CREATOR);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final zzbox getAdapterCreator() throws RemoteException {
        Parcel reply = call(2);
        try {
            IBinder binder = reply.readStrongBinder();
            if (binder == null) {
                return null;
            }
            // A null binder gives a null creator; a creator living in this process is used
            // directly, and otherwise a proxy wraps the binder.
            android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
            return local instanceof zzbox ? (zzbox) local : new AdapterCreatorProxy(binder);
        } finally {
            reply.recycle();
        }
    }

    /** An IAdapterCreator in another process. */
    static final class AdapterCreatorProxy extends zzaum implements zzbox {
        AdapterCreatorProxy(IBinder binder) {
            super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        }
    }
}
