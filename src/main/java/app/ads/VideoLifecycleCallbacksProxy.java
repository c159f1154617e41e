/*
 * Sends each video lifecycle event across a binder as a numbered call: every method takes a Parcel
 * from zza() and hands it to zzbh with its own code, 1 start, 2 play, 3 pause, 4 end, 5 mute. The
 * receiving side must use the same numbering.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;

/** Calls an IVideoLifecycleCallbacks in another process (the other side is LifecycleCallbacksAdapter). */
public final class VideoLifecycleCallbacksProxy extends zzaum implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder binder) {
        // The binder and the interface descriptor both go to the superclass.
        super(binder, DESCRIPTOR);
    }

    @Override
    public void onVideoStart() throws RemoteException {
        zzbh(1, zza());
    }

    @Override
    public void onVideoPlay() throws RemoteException {
        zzbh(2, zza());
    }

    @Override
    public void onVideoPause() throws RemoteException {
        zzbh(3, zza());
    }

    @Override
    public void onVideoEnd() throws RemoteException {
        zzbh(4, zza());
    }

    @Override
    public void onVideoMute(boolean muted) throws RemoteException {
        Parcel data = zza();
        // The mute flag travels as an int, 1 for muted and 0 otherwise, so the receiver must read
        // an int at this position.
        data.writeInt(muted ? 1 : 0);
        zzbh(5, data);
    }
}
