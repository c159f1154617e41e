package app.ads;

import android.os.IInterface;

/** The ad-side binder interface a native ad parcel carries (descriptor BinderInterfaces.DESCRIPTOR). */
public interface AdInterface extends IInterface {
}
