/*
 * Immutable parcelable holding a boolean and an IBinder, written in safe-parcel format with the
 * flag as field 1 and the binder as field 2.
 */
package nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class BooleanBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new androidx.activity.result.a_2(18);

    public final boolean flag;

    public final IBinder binder;

    public BooleanBinderParcel(boolean z, IBinder iBinder) {
        this.flag = z;
        this.binder = iBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here is what finishObjectHeader needs to record the
        // object's length; the false argument makes a null binder be left out rather than written.
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
