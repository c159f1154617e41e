// Stand-in for Google Mobile Ads internals: the base of the SDK's binder stubs (attaches the interface, dispatches calls to zzbJ).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzaun extends Binder implements IInterface {
    protected zzaun(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zzbJ(code, data, reply, flags);
    }

    public boolean zzbJ(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
