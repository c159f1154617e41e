/*
 * Holds an ad load error for a binder call: writeToParcel writes the code, message and domain, and
 * CREATOR reads them back in that order; message and domain may be null, since writeString accepts
 * null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The error an ad load ends with, as IAdLoadCallback passes it: code, message and domain. */
public final class AdResponse implements Parcelable {
    public static final Parcelable.Creator<AdResponse> CREATOR = new Parcelable.Creator<AdResponse>() {
        @Override
        public AdResponse createFromParcel(Parcel in) {
            // The reads must follow the write order: the int first, then the two strings.
            return new AdResponse(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public AdResponse[] newArray(int size) {
            return new AdResponse[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;

    public AdResponse(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(domain);
    }
}
