/*
 * Parcelable that holds a width and height, built directly or copied from an AdSize. It is written
 * as a SafeParcel object with width under field id 1 and height under field id 2.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import ads.core.AdSize;

public final class ParcelableIntPair extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableIntPair> CREATOR = new androidx.activity.result.a_2(24);
   public final int width;
   public final int height;

   public ParcelableIntPair(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header is begun before the fields and finished after them so the object's total length
      // is recorded around them.
      int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.width);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.height);
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   public ParcelableIntPair(AdSize size) {
      this.width = size.width;
      this.height = size.height;
   }
}
