/*
 * Rebuilds a _propertyName from a parcel written as an object with a header, whose fields carry
 * numeric ids: 1 is a long, 2 an int and 3 a boolean. Fields are read until the end offset taken
 * from the header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class _renameProperties implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = getInjectables.validateObjectHeader(parcel);
      // These defaults cover fields missing from the parcel: Long.MAX_VALUE, 0 and false.
      long longField = Long.MAX_VALUE;
      boolean booleanField = false;
      int intField = 0;

      while(parcel.dataPosition() < end) {
         int header = getInjectables.readHeader(parcel);
         switch(getInjectables.getFieldId(header)) {
         case 1:
            longField = getInjectables.readLong(parcel, header);
            break;
         case 2:
            intField = getInjectables.readInt(parcel, header);
            break;
         case 3:
            booleanField = getInjectables.readBoolean(parcel, header);
            break;
         default:
            // Unknown field ids are skipped, so parcels with extra fields can still be read.
            getInjectables.skipUnknownField(parcel, header);
         }
      }

      getInjectables.ensureAtEnd(parcel, end);
      return new _propertyName(longField, intField, booleanField);
   }

   @Override
   public final Object[] newArray(int size) {
      return new _propertyName[size];
   }
}
