package parcel;

import android.os.Parcelable;

/** Base of the app's safe-parcel classes: they write their fields with SafeParcelWriter and hold no file descriptors. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
