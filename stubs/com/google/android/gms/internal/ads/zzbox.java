// Stand-in for Google Mobile Ads internals: the mediation adapter creator service (none here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzbox extends IInterface {
}
