/*
 * A Parcelable creator that rebuilds `ParcelableModel` instances from a parcel and allocates typed
 * arrays of them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepOCREngineOptions1 implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ParcelableModel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new ParcelableModel(parcel);
   }
}
