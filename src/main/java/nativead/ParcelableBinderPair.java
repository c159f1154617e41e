/*
 * Parcelable value carrying a boolean and two binders. The first binder is wrapped as an
 * AdInterface when constructed and turned back into its binder when written. The fields are
 * written in safe-parcel format as ids 1, 2 and 3.
 */
package nativead;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdInterface;

import app.ads.BinderInterfaces;

import parcel.ParcelableBase;

public final class ParcelableBinderPair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBinderPair> CREATOR = new androidx.activity.result.a_2(19);

    public final boolean flag;

    public final AdInterface adInterface;

    public final IBinder binder;

    public ParcelableBinderPair(boolean z, IBinder iBinder, IBinder iBinder2) {
        this.flag = z;
        // A null binder stays null instead of being passed to asInterface.
        this.adInterface = iBinder != null ? BinderInterfaces.asInterface(iBinder) : null;
        this.binder = iBinder2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        IInterface adInterface = this.adInterface;
        // asBinder recovers the raw binder for writing; a null interface yields a null binder,
        // which the false argument leaves out of the parcel.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 2, adInterface == null ? null : adInterface.asBinder(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 3, this.binder, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
