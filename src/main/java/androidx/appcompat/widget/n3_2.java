/*
 * Creates saved-state objects from a parcel; the type chosen at construction decides both what
 * createFromParcel builds and what array newArray returns, and only type 2 is handled.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.CoordinatorSavedState;

/** The app's merged saved-state creator: the int given to the constructor selects the class it creates (2: CoordinatorSavedState). */
public final class n3_2 implements Parcelable.ClassLoaderCreator {
    public final int type;

    public n3_2(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 2:
                return new CoordinatorSavedState(parcel, classLoader);
            default:
                // Any type other than 2 throws, so a creator built with another type fails on its
                // first read, while newArray still returns a plain Object array.
                throw new IllegalStateException("no creator for case " + this.type);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 2:
                return new CoordinatorSavedState[size];
            default:
                return new Object[size];
        }
    }
}
