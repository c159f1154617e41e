/*
 * Client-side Binder proxy for the remote IAdLoadCallback interface. Each method takes a parcel
 * from zza, writes its arguments into it, and sends it through zzbh with a fixed transaction code.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;

public final class AdLoadCallbackProxy extends zzaum implements AdLoadCallback {
   public AdLoadCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
   }

   @Override
   public final void zzb(AdResponse response) throws RemoteException {
      Parcel data = this.zza();
      zzauo.zzd(data, response);
      // Code 2 here and code 1 in zzc select the remote method, so swapping them would invoke the
      // other callback.
      this.zzbh(2, data);
   }

   @Override
   public final void zzc() throws RemoteException {
      Parcel data = this.zza();
      this.zzbh(1, data);
   }
}
