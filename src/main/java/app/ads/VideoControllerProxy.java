/*
 * Drives a video controller in another process: each method sends its IVideoController call code,
 * as listed on VideoController, with an empty request or a one-value request, and the readers take
 * a float, int, boolean or binder from the reply. The call, readFloat and readBoolean helpers own
 * the recycling of parcels, so each getter stays short and no reply is left open.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;

/** Calls an IVideoController in another process (the other side is VideoControllerStub). */
public final class VideoControllerProxy extends zzaum implements RemoteVideoController {
    public VideoControllerProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    /**
     * Takes ownership of data and always recycles it; the reply comes back open for the caller to
     * recycle, or is recycled before a failure is rethrown.
     */
    private Parcel call(int code, Parcel data) throws RemoteException {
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

    /**
     * Each read starts from a fresh empty request; readFloat(6) returns the duration and
     * readFloat(7) the current time.
     */
    private float readFloat(int code) throws RemoteException {
        Parcel reply = call(code, zza());
        try {
            return reply.readFloat();
        } finally {
            reply.recycle();
        }
    }

    private boolean readBoolean(int code) throws RemoteException {
        Parcel reply = call(code, zza());
        try {
            // The boolean is decoded by zzauo.zzg, the same reader the video callbacks use for the
            // mute flag.
            return zzauo.zzg(reply);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public float zze() throws RemoteException {
        return readFloat(9);
    }

    @Override
    public float zzf() throws RemoteException {
        return readFloat(7);
    }

    @Override
    public float zzg() throws RemoteException {
        return readFloat(6);
    }

    @Override
    public int zzh() throws RemoteException {
        Parcel reply = call(5, zza());
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public VideoLifecycleCallbacks zzi() throws RemoteException {
        Parcel reply = call(11, zza());
        try {
            // A null binder gives null; a callbacks object living in this process is returned as
            // it is, and otherwise it is wrapped in a proxy.
            IBinder binder = reply.readStrongBinder();
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(VideoLifecycleCallbacks.DESCRIPTOR);
            return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(binder);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void zzj(boolean muted) throws RemoteException {
        Parcel data = zza();
        // The mute flag is sent as 1 or 0.
        data.writeInt(muted ? 1 : 0);
        zzbh(3, data);
    }

    @Override
    public void zzk() throws RemoteException {
        zzbh(2, zza());
    }

    @Override
    public void zzl() throws RemoteException {
        zzbh(1, zza());
    }

    @Override
    public void zzm(VideoLifecycleCallbacks callbacks) throws RemoteException {
        Parcel data = zza();
        // The callbacks object goes into the request parcel for code 8.
        zzauo.zzf(data, callbacks);
        zzbh(8, data);
    }

    @Override
    public void zzn() throws RemoteException {
        zzbh(13, zza());
    }

    @Override
    public boolean zzo() throws RemoteException {
        return readBoolean(12);
    }

    @Override
    public boolean zzp() throws RemoteException {
        return readBoolean(10);
    }

    @Override
    public boolean zzq() throws RemoteException {
        return readBoolean(4);
    }
}
