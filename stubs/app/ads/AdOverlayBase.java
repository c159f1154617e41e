// Stand-in for Google Mobile Ads' client API call base (shrunk name app.ads.AdOverlayBase): one call made either
// through the ads module (callRemote), in process (createOverlay), or reported as unavailable (logOverlayEvent).
package app.ads;

import android.os.RemoteException;

public abstract class AdOverlayBase {
    protected AdOverlayBase() {
    }

    public abstract Object logOverlayEvent();

    public abstract Object callRemote(RemoteCreator creator) throws RemoteException;

    public abstract Object createOverlay();
}
