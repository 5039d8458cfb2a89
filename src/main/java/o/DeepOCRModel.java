/*
 * A parcelable holder of one string, written and read through `ParcelHelper` in the same
 * single-field order. `clone` makes a new instance sharing the same string reference.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

public final class DeepOCRModel implements ac {
   public String value;

   static {
      // Constructs a creator and discards it; nothing is stored.
      new DeepOCRModelCreator();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      app.ParcelHelper.writeObject(parcel, this.value);
   }

   public DeepOCRModel(Parcel parcel) {
      this.value = (String)app.ParcelHelper.readObject(parcel);
   }

   public DeepOCRModel() {
   }

   @Override
   public final String toString() {
      return "EnrollMobileTokenOnAnotherDeviceResponse";
   }

   @Override
   public final Object clone() {
      DeepOCRModel copy = new DeepOCRModel();
      copy.value = this.value;
      return copy;
   }
}
