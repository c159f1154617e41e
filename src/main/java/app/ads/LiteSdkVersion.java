/*
 * Holds the ads SDK version sent over a binder as three ints, written and read as major, minor and
 * micro, in that order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The version of the ads SDK, as ILiteSdkInfo reports it. */
public final class LiteSdkVersion implements Parcelable {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new Parcelable.Creator<LiteSdkVersion>() {
        @Override
        public LiteSdkVersion createFromParcel(Parcel in) {
            // The read order must match writeToParcel: major, then minor, then micro.
            return new LiteSdkVersion(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public LiteSdkVersion[] newArray(int size) {
            return new LiteSdkVersion[size];
        }
    };

    /**
     * The fields are final and are set only in the constructor.
     */
    public final int major;
    public final int minor;
    public final int micro;

    public LiteSdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeInt(micro);
    }

    @Override
    public String toString() {
        // Gives the dotted form; for example, 1, 2 and 3 give "1.2.3".
        return major + "." + minor + "." + micro;
    }
}
