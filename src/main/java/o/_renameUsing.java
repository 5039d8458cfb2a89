/*
 * Rebuilds a LocationResult from a parcel by reading field 1 as a typed list of Location and
 * skipping every other field id.
 */
package o;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class _renameUsing implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = getInjectables.validateObjectHeader(parcel);
      // If field 1 is absent, the result keeps LocationResult.write as its list.
      List locations = LocationResult.write;

      // Reads up to the end offset from the object header; a repeated field 1 replaces the earlier
      // list.
      while(parcel.dataPosition() < end) {
         int header = getInjectables.readHeader(parcel);
         if(getInjectables.getFieldId(header) != 1) {
            getInjectables.skipUnknownField(parcel, header);
         } else {
            locations = getInjectables.createTypedList(parcel, header, Location.CREATOR);
         }
      }

      getInjectables.ensureAtEnd(parcel, end);
      return new LocationResult(locations);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationResult[size];
   }
}
