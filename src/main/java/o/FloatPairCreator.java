/*
 * Rebuilds a FloatPair from a tagged parcel record. The end offset comes from readObjectHeader,
 * field 2 fills the first float and field 3 the second, other ids are skipped, and any missing
 * field stays 0.0f.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatPairCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		float first = 0.0f;
		float second = 0.0f;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			int fieldId = ParcelReader.getFieldId(header);
			if (fieldId != 2) {
				if (fieldId != 3) {
					ParcelReader.skipField(parcel, header);
				} else {
					second = ParcelReader.readFloat(parcel, header);
				}
			} else {
				first = ParcelReader.readFloat(parcel, header);
			}
		}
		ParcelReader.checkEnd(parcel, end);
		return new FloatPair(first, second);
	}

	@Override
	public final Object[] newArray(int i) {
		return new FloatPair[i];
	}
}
