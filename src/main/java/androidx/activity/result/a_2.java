/*
 * Creates parcelable objects for the type chosen by the constructor's int. Type 14 reads a
 * TransferRecord field by field in a fixed order. Types 18, 19 and 24 share one SafeParcelReader
 * loop that collects tagged fields and then picks the class. newArray gives a typed array for the
 * same cases.
 */
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.token.TransferRecord;

/** The app's merged Parcelable.Creator: the int given to the constructor selects the class it creates. */
public final class a_2 implements Parcelable.Creator {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Arguments are evaluated left to right, so the reads follow the written order: a
            // long, seven strings, three longs, an int read as a boolean (nonzero is true), three
            // more longs and four strings.
            case 14:
                return new TransferRecord(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(),
                        parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readLong(), parcel.readLong(),
                        parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
            case 19:
            case 24:
                return createSafeParcel(parcel);
            default:
                // Any other type has no creator and fails at once.
                throw new IllegalStateException("no creator for case " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 14:
                return new TransferRecord[size];
            case 18:
                return new nativead.BooleanBinderParcel[size];
            case 19:
                return new nativead.ParcelableBinderPair[size];
            case 24:
                return new app.ads.ParcelableIntPair[size];
            default:
                return new Object[size];
        }
    }

    /** Reads the safe-parcel classes (cases 18, 19, 24) field by field, as their writeToParcel wrote them. */
    private Object createSafeParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // stops there.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int first = 0;
        int second = 0;
        android.os.IBinder binder1 = null;
        android.os.IBinder binder2 = null;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int id = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            // Field ids mean different things per type: for 24, ids 1 and 2 are the two ints; for
            // the others, id 1 is the flag and ids 2 and 3 are binders.
            if (this.type == 24 && id == 1) {
                first = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (this.type == 24 && id == 2) {
                second = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (id == 1) {
                flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
            } else if (id == 2) {
                binder1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
            } else if (id == 3) {
                binder2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
            } else {
                // An id this reader does not know is skipped by its encoded size, so it does not
                // stop the read.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere but the recorded end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that never appeared keep their defaults (false, 0 or null); case 18 uses only the
        // flag and the first binder.
        switch (this.type) {
            case 18:
                return new nativead.BooleanBinderParcel(flag, binder1);
            case 19:
                return new nativead.ParcelableBinderPair(flag, binder1, binder2);
            default:
                return new app.ads.ParcelableIntPair(first, second);
        }
    }
}
