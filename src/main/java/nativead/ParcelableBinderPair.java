package nativead;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AdInterface;

import app.ads.BinderInterfaces;

import coroutines.CoroutineUtils;

import parcel.ParcelableBase;

public final class ParcelableBinderPair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBinderPair> CREATOR = new androidx.activity.result.a_2(19);

    public final boolean flag;

    public final AdInterface adInterface;

    public final IBinder binder;

    public ParcelableBinderPair(boolean z, IBinder iBinder, IBinder iBinder2) {
        this.flag = z;
        this.adInterface = iBinder != null ? BinderInterfaces.asInterface(iBinder) : null;
        this.binder = iBinder2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = CoroutineUtils.beginHeader(parcel, 20293);
        CoroutineUtils.writeBoolean(parcel, 1, this.flag);
        IInterface adInterface = this.adInterface;
        CoroutineUtils.writeBinder(parcel, 2, adInterface == null ? null : adInterface.asBinder());
        CoroutineUtils.writeBinder(parcel, 3, this.binder);
        CoroutineUtils.finishHeader(parcel, headerPosition);
    }
}
