/*
 * Carries a retention page's discount offer, its percent off and source campaign, across a Parcel;
 * writeToParcel and the private Parcel constructor must keep the same order, int then string, and
 * CREATOR rebuilds objects through that constructor.
 */
package campaign;

import android.os.Parcel;
import android.os.Parcelable;

/** The discount offer a retention page was opened with: the percent off and the campaign it came from. */
public final class DiscountArgs implements Parcelable {
    public final int percent;
    public final String campaign;

    public DiscountArgs(int percent, String campaign) {
        this.percent = percent;
        this.campaign = campaign;
    }

    /**
     * Reads in the order writeToParcel wrote: percent first, then campaign, which may come back
     * null.
     */
    private DiscountArgs(Parcel in) {
        this.percent = in.readInt();
        this.campaign = in.readString();
    }

    public int getPercent() {
        return percent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(percent);
        dest.writeString(campaign);
    }

    public static final Creator<DiscountArgs> CREATOR = new Creator<DiscountArgs>() {
        @Override
        public DiscountArgs createFromParcel(Parcel in) {
            return new DiscountArgs(in);
        }

        @Override
        public DiscountArgs[] newArray(int size) {
            return new DiscountArgs[size];
        }
    };
}
