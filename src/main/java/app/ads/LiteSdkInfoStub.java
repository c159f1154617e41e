/*
 * Server-side Binder stub for ILiteSdkInfo. Subclasses supply the two getters, zzbJ dispatches
 * incoming transactions to them, and asInterface turns a binder into a LiteSdkInfo.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzbox;

public abstract class LiteSdkInfoStub extends zzaun implements LiteSdkInfo {
   public LiteSdkInfoStub() {
      super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
   }

   /**
    * Returns null for a null binder. When the binder lives in this process it returns the local
    * object, and otherwise a LiteSdkInfoProxy that marshals calls across processes.
    */
   public static LiteSdkInfo asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
         LiteSdkInfo info;
         if (local instanceof LiteSdkInfo) {
            info = (LiteSdkInfo)local;
         } else {
            info = new LiteSdkInfoProxy(binder);
         }

         return info;
      }
   }

   @Override
   public final boolean zzbJ(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Code 1 replies with the version and code 2 with the adapter creator. Each writes the
      // no-exception status first. Unknown codes return false, so the transaction is reported as
      // not handled.
      switch (code) {
         case 1:
            LiteSdkVersion version = this.getLiteSdkVersion();
            reply.writeNoException();
            zzauo.zze(reply, version);
            break;
         case 2:
            zzbox adapterCreator = this.getAdapterCreator();
            reply.writeNoException();
            zzauo.zzf(reply, adapterCreator);
            break;
         default:
            return false;
      }

      return true;
   }
}
