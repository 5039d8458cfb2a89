/*
 * Rebuilds a BinderResponse from a Parcel written as tagged fields. validateHeader gives the end
 * position, then each field is read by its id until that end; any field that never appears keeps
 * its default of 0, null or false.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ConnectionOutcome;

public final class ParcelableCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateHeader(parcel);
      int versionCode = 0;
      IBinder binder = null;
      ConnectionOutcome result = null;
      boolean secondFlag = false;

      // Field 4 fills this value, which is passed fourth to the constructor, ahead of the value
      // from field 5.
      boolean firstFlag = false;
      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         // Ids 1 to 5 map to the version code, the binder, a nested ConnectionOutcome and two
         // booleans. Any other id is skipped, so parcels carrying extra fields still parse.
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            versionCode = ParcelReader.readInt(parcel, header);
            break;
         case 2:
            binder = ParcelReader.readBinder(parcel, header);
            break;
         case 3:
            result = ParcelReader.createParcelable(parcel, header, ConnectionOutcome.CREATOR);
            break;
         case 4:
            firstFlag = ParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            secondFlag = ParcelReader.readBoolean(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      // This runs after the loop, with the end from validateHeader, to check the read position
      // against it.
      ParcelReader.ensureAtEnd(parcel, end);
      return new BinderResponse(versionCode, binder, result, firstFlag, secondFlag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BinderResponse[size];
   }
}
