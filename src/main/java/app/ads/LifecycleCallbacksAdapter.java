/*
 * Receives video events over a binder and passes each one to a VideoLifecycleListener: zzbJ reads
 * the incoming call code, calls the matching onVideo method, and each of those forwards the event
 * to the listener given at construction.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import ads.core.VideoLifecycleListener;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;

/**
 * The IVideoLifecycleCallbacks binder handed to a video controller: hands each video event on to
 * the app's {@link VideoLifecycleListener}.
 */
public final class LifecycleCallbacksAdapter extends zzaun implements VideoLifecycleCallbacks {
    /**
     * Receives every forwarded event; it is set once, at construction.
     */
    private final VideoLifecycleListener listener;

    public LifecycleCallbacksAdapter(VideoLifecycleListener listener) {
        super(DESCRIPTOR);
        this.listener = listener;
    }

    @Override
    public final boolean zzbJ(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 5 are start, play, pause, end and mute; any other code returns false without
        // writing a reply.
        switch (code) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPlay();
                break;
            case 3:
                onVideoPause();
                break;
            case 4:
                onVideoEnd();
                break;
            case 5: {
                // Code 5 carries the muted flag in the data parcel.
                boolean muted = zzauo.zzg(data);
                zzauo.zzc(data);
                onVideoMute(muted);
                break;
            }
            default:
                return false;
        }
        // A handled call writes a reply with no exception and returns true.
        reply.writeNoException();
        return true;
    }

    @Override
    public void onVideoStart() {
        listener.onVideoStart();
    }

    @Override
    public void onVideoPlay() {
        listener.onVideoPlay();
    }

    @Override
    public void onVideoPause() {
        listener.onVideoPause();
    }

    @Override
    public void onVideoEnd() {
        listener.onVideoEnd();
    }

    @Override
    public void onVideoMute(boolean muted) {
        listener.onVideoMute(muted);
    }
}
