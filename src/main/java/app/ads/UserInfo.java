/*
 * Sends paid-event calls to a remote listener binder: onPaidEvent passes the event with code 1,
 * and zzf asks with code 2 whether no listener is attached.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;

/** Calls a paid-event listener in another process (the other side is PaidEventListenerStub). */
public final class UserInfo extends zzaum implements BaseSession {
    public UserInfo(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onPaidEvent(PaidEventInfo info) throws RemoteException {
        Parcel data = this.zza();
        // The event is written into the request parcel before it is sent.
        zzauo.zzd(data, info);
        this.zzbh(1, data);
    }

    @Override
    public final boolean zzf() throws RemoteException {
        Parcel data = this.zza();
        Parcel reply = Parcel.obtain();
        try {
            this.asBinder().transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero int in the reply counts as true, and both parcels are recycled whatever
            // happens.
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
