// Stand-in for Google Mobile Ads' client API of the ads module (shrunk name app.ads.RemoteCreator): zzm creates
// the ad overlay for an activity. No ads module runs here.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCreator extends IInterface {
    IInterface zzm(IObjectWrapper activity) throws RemoteException;
}
