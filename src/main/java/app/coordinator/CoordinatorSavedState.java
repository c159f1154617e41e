/*
 * Saves a map of integer keys to Parcelable states alongside the parent saved state. It writes
 * them to a Parcel as a count, a key array and a value array, and reads them back in that same
 * order.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.n3_2;

import androidx.customview.view.AbsSavedState;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new n3_2(2);
    public SparseArray sparseStates;

    public CoordinatorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The key array must be allocated at the written count before readIntArray fills it; keys
        // and states are then paired by index.
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] states = parcel.readParcelableArray(classLoader);
        this.sparseStates = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            this.sparseStates.append(keys[i], states[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int size;
        parcel.writeParcelable(getSuperState(), i);
        // A null map is written as count 0 followed by two empty arrays.
        if (this.sparseStates != null) {
            size = this.sparseStates.size();
        } else {
            size = 0;
        }
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.sparseStates.keyAt(index);
            values[index] = (Parcelable) this.sparseStates.valueAt(index);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, i);
    }
}
