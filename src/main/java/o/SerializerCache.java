/*
 * Rebuilds a SerializerOptions from a parcel by reading tagged fields up to the end offset given
 * by the object header. Field ids 1 to 3 are booleans and id 4 is an int.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializerCache implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    boolean firstFlag = false;
    boolean secondFlag = false;
    boolean thirdFlag = false;
    int intField = 0;
    // Fields may arrive in any order, and any field absent from the parcel keeps its default of
    // false or 0.
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        case 1:
          firstFlag = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        case 2:
          secondFlag = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        case 3:
          thirdFlag = ParcelReader.readBoolean(parcel, fieldHeader);
          break;
        case 4:
          intField = ParcelReader.readInt(parcel, fieldHeader);
          break;
        default:
          // Unknown ids are skipped rather than failing the read.
          ParcelReader.skipUnknownField(parcel, fieldHeader);
          break;
      }
    }
    ParcelReader.assertHeaderEnd(parcel, end);
    return new SerializerOptions(firstFlag, secondFlag, thirdFlag, intField);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SerializerOptions[i];
  }
}
