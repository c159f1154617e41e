package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** The IVideoLifecycleCallbacks binder interface: the video events sent to the app's listener. */
public interface VideoLifecycleCallbacks extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";

    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;
}
