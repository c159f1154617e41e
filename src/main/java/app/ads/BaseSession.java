package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** The paid-event listener interface of the ads service (IOnPaidEventListener). */
public interface BaseSession extends IInterface {
    void onPaidEvent(PaidEventInfo info) throws RemoteException;

    /** True when no listener is attached. */
    boolean zzf() throws RemoteException;
}
