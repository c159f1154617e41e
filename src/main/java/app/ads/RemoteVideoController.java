package app.ads;

import android.os.RemoteException;

/**
 * A video controller as the app's video holder ({@link ads.core.VideoLifecycleHolder}) uses it:
 * the same IVideoController, with its "set lifecycle callbacks" call (code 8) by name.
 */
public interface RemoteVideoController extends VideoController {
    default void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
        zzm(callbacks);
    }
}
