/*
 * Holds a paid ad event sent over a binder: writeToParcel writes the precision type, the value in
 * micros and the currency code, and CREATOR reads them back in the same order and types.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** A paid ad event as the ads service sends it: the precision of the value, the value in micros, and its currency. */
public final class PaidEventInfo implements Parcelable {
    public static final Parcelable.Creator<PaidEventInfo> CREATOR = new Parcelable.Creator<PaidEventInfo>() {
        @Override
        public PaidEventInfo createFromParcel(Parcel in) {
            // The types must line up with the writer (an int, then a long, then a string); a
            // mismatch shifts every later field.
            return new PaidEventInfo(in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public PaidEventInfo[] newArray(int size) {
            return new PaidEventInfo[size];
        }
    };

    public final int precisionType;
    /**
     * The value is in micros, so 1.5 currency units arrive as 1500000.
     */
    public final long valueMicros;
    public final String currencyCode;

    public PaidEventInfo(int precisionType, long valueMicros, String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(precisionType);
        dest.writeLong(valueMicros);
        dest.writeString(currencyCode);
    }
}
