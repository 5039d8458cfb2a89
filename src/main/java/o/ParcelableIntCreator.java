/*
 * Rebuilds a ParcelableInt from a parcel record. Fields are read until the end offset from the
 * header, field 2 supplies the int, and other ids are skipped. If field 2 is absent the value
 * stays 0, and if it repeats the last one wins.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		int value = 0;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			if (ParcelReader.getFieldId(header) != 2) {
				ParcelReader.skipField(parcel, header);
			} else {
				value = ParcelReader.readInt(parcel, header);
			}
		}
		ParcelReader.checkEnd(parcel, end);
		return new ParcelableInt(value);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ParcelableInt[i];
	}
}
