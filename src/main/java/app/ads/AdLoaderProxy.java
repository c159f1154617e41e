/*
 * Client-side Binder proxy for the remote IAdLoader interface that sends an AdRequest as
 * transaction code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;

public final class AdLoaderProxy extends zzaum implements AdLoader {
   public AdLoaderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
   }

   @Override
   public final void zzg(AdRequest request) throws RemoteException {
      Parcel data = this.zza();
      // The request is written into the parcel obtained from zza before the transaction is sent.
      zzauo.zzd(data, request);
      this.zzbh(1, data);
   }
}
