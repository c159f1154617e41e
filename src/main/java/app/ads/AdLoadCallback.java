/*
 * Binder interface with two ad-load callbacks, one carrying an AdResponse.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoadCallback extends IInterface {
   void zzb(AdResponse response) throws RemoteException;

   void zzc() throws RemoteException;
}
