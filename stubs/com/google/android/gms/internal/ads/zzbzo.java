// Stand-in for Google Mobile Ads internals: the arguments of a click-signal request.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class zzbzo {
    public final Context zza;
    public final String zzb;
    public final View zzc;
    public final Activity zzd;

    public zzbzo(Context context, String clickString, View view, Activity activity) {
        this.zza = context;
        this.zzb = clickString;
        this.zzc = view;
        this.zzd = activity;
    }
}
