// Stand-in for Google Mobile Ads internals: the in-process ad overlay creator; there is no ad to overlay here.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.IInterface;

public final class zzbss {
    public IInterface zza(Activity activity) {
        return null;
    }
}
