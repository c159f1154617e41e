package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** The ad loader service interface (IAdLoader): one call that loads an ad for a request. */
public interface AdLoader extends IInterface {
    void zzg(AdRequest request) throws RemoteException;
}
