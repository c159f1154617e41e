/*
 * Pairs a remote video controller with lifecycle callbacks: whichever of the two is set second
 * causes the callbacks to be passed to the controller through an adapter. Both setters hold one
 * lock, so either order works.
 */
package ads.core;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcat;

import app.ads.LifecycleCallbacksAdapter;
import app.ads.RemoteVideoController;

public final class VideoLifecycleHolder {
  public RemoteVideoController videoController;
  public VideoLifecycleListener lifecycleCallbacks;
  public final Object lock;

  public VideoLifecycleHolder() {
    lifecycleCallbacks = null;

    lock = new Object();
  }

  public final void applyLifecycleCallbacks(VideoLifecycleListener videoLifecycleCallbacks) {
    synchronized (lock) {
      this.lifecycleCallbacks = videoLifecycleCallbacks;
      if (videoController != null) {
        try {
          videoController.setLifecycleCallbacks(new LifecycleCallbacksAdapter(videoLifecycleCallbacks));
        } catch (RemoteException e) {
          // A remote failure is only logged; the callbacks stay stored and are passed again when a
          // controller is next set.
          zzcat.zzh(
              "Unable to call setVideoLifecycleCallbacks on video controller.", e);
        }
      }
    }
  }

  public final void setVideoController(RemoteVideoController videoController) {
    synchronized (lock) {
      this.videoController = videoController;
      if (lifecycleCallbacks != null) {
        applyLifecycleCallbacks(lifecycleCallbacks);
      }
    }
  }
}
