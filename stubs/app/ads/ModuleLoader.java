// Stand-in for Google Mobile Ads' module class loader factories (shrunk name app.ads.ModuleLoader): FACTORY turns
// the binder of the ads module's overlay creator into its interface (the module is never loaded here).
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzcav;

public final class ModuleLoader {
    public static final zzcav FACTORY = binder -> {
        if (binder == null) {
            return null;
        }
        IInterface local = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        return local instanceof zzbsy ? local : null;
    };

    private ModuleLoader() {
    }
}
