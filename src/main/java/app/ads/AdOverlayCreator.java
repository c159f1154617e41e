/*
 * Creates the ad overlay for an Activity and picks between a module-loaded creator and the
 * broker's local one according to a flag. createOverlay calls zzbci.zza with the Activity and then
 * reads flag zzjQ. When the flag is set, it loads the overlay creator through zzcax and reports
 * any failure to the broker's error reporter. Otherwise it delegates to the broker's
 * overlayCreator. callRemote passes the wrapped Activity to a RemoteCreator, and logOverlayEvent
 * reports the overlay as unavailable and returns null.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbca;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzbsu;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbua;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcax;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdOverlayCreator extends AdOverlayBase {
   public final BaseActivity broker;
   public final Activity activity;

   public AdOverlayCreator(BaseActivity broker, Activity activity) {
      super();
      this.broker = broker;
      this.activity = activity;
   }

   @Override
   public final Object logOverlayEvent() {
      BaseActivity.reportUnavailable(this.activity, "ad_overlay");
      return null;
   }

   @Override
   public final Object callRemote(RemoteCreator creator) throws RemoteException {
      return creator.zzm(ObjectWrapper.wrap(this.activity));
   }

   @Override
   public final Object createOverlay() {
      Activity activity = this.activity;
      Object overlay = activity;
      zzbci.zza(activity);
      zzbca flag = zzbci.zzjQ;
      boolean enabled = (Boolean)AdSettings.current.flagReader.zzb(flag);
      BaseActivity broker = this.broker;
      if (enabled) {
         // Load the overlay creator from the dynamite module; report the failure and return null if that fails
         try {
            IObjectWrapper wrapper = ObjectWrapper.wrap(overlay);
            overlay = zzbsu.zzI(((zzbsy)zzcax.zzb(activity, "com.google.android.gms.ads.ChimeraAdOverlayCreatorImpl", ModuleLoader.FACTORY))
                  .zze(wrapper));
         } catch (zzcaw | RemoteException | NullPointerException e) {
            // The error reporter is built from the application context and stored on the broker,
            // replacing whatever reporter it held before the failure.
            broker.errorReporter = zzbty.zza(activity.getApplicationContext());
            ((zzbua)broker.errorReporter).zzf(e, "ClientApiBroker.createAdOverlay");
            // A failure on the module path gives the caller null instead of an exception.
            overlay = null;
         }
      } else {
         overlay = ((zzbss)broker.overlayCreator).zza(activity);
      }

      return overlay;
   }
}
