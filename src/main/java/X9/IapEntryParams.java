/*
 * Holds the place the purchase page was opened from and whether the user asked for it, and
 * flattens both into a Parcel so they can be passed between Android components. The field order
 * written by writeToParcel is the order the private constructor reads back.
 */
package X9;

import android.os.Parcel;
import android.os.Parcelable;

/** Where the purchase page was opened from (a screen or feature name) and whether the user asked for it. */
public final class IapEntryParams implements Parcelable {
    public final String source;
    public final boolean userInitiated;

    public IapEntryParams(String source, boolean userInitiated) {
        this.source = source;
        this.userInitiated = userInitiated;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the string first, then the flag as an int,
     * where any nonzero int reads as true. Changing the order on one side only would misread the
     * parcel.
     */
    private IapEntryParams(Parcel in) {
        this.source = in.readString();
        this.userInitiated = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null source is written and read back as null, since Parcel's writeString and
        // readString both accept it.
        dest.writeString(source);
        dest.writeInt(userInitiated ? 1 : 0);
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<IapEntryParams> CREATOR = new Creator<IapEntryParams>() {
        @Override
        public IapEntryParams createFromParcel(Parcel in) {
            return new IapEntryParams(in);
        }

        @Override
        public IapEntryParams[] newArray(int size) {
            return new IapEntryParams[size];
        }
    };
}
