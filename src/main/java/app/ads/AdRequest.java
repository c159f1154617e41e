/*
 * Carries an ad request across a binder: writeToParcel writes the ad unit, the extras and the
 * content URL in that order, and CREATOR reads them back in the same order, so the two must change
 * together.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** An ad request as the ad loader service receives it: the ad unit, its extras and the content URL. */
public final class AdRequest implements Parcelable {
    public static final Parcelable.Creator<AdRequest> CREATOR = new Parcelable.Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel in) {
            // The bundle is read with this class's loader so that parcelable values inside the
            // extras can be rebuilt.
            return new AdRequest(in.readString(), in.readBundle(AdRequest.class.getClassLoader()), in.readString());
        }

        @Override
        public AdRequest[] newArray(int size) {
            return new AdRequest[size];
        }
    };

    public final String adUnitId;
    public final Bundle extras;
    public final String contentUrl;

    public AdRequest(String adUnitId, Bundle extras, String contentUrl) {
        this.adUnitId = adUnitId;
        // A null extras becomes an empty Bundle, so extras is never null, whether built directly
        // or read from a parcel.
        this.extras = extras == null ? new Bundle() : extras;
        this.contentUrl = contentUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adUnitId);
        dest.writeBundle(extras);
        dest.writeString(contentUrl);
    }
}
