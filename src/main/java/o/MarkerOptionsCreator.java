/*
 * Decodes a MarkerOptionsData from a tagged parcel record. Fields are read until the end offset
 * from the header, each id goes into its own local, and ids with no case are skipped rather than
 * failing the read. The nineteen locals then go into a single constructor call. A repeated id
 * overwrites the earlier value.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		float float6 = 0.0f;
		float float7 = 0.0f;
		int int19 = 0;
		String string3 = null;
		String string4 = null;
		IBinder binder5 = null;
		IBinder binder18 = null;
		LatLng latLng = null;
		boolean flag8 = false;
		boolean flag9 = false;
		boolean flag10 = false;
		float float11 = 0.0f;
		float float21 = 0.0f;
		// Unlike the other locals, which start at zero, false or null, float14 starts at 1.0f, so
		// a parcel without field 14 still yields 1.0f.
		float float14 = 1.0f;
		float float15 = 0.0f;
		String string20 = null;
		float float13 = 0.0f;
		// Likewise, float12 defaults to 0.5f when field 12 is absent.
		float float12 = 0.5f;
		int int17 = 0;
		// Each local is named after the field id it is read from.
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 2:
					latLng = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 3:
					string3 = ParcelReader.readString(parcel, header);
					break;
				case 4:
					string4 = ParcelReader.readString(parcel, header);
					break;
				case 5:
					binder5 = ParcelReader.readBinder(parcel, header);
					break;
				case 6:
					float6 = ParcelReader.readFloat(parcel, header);
					break;
				case 7:
					float7 = ParcelReader.readFloat(parcel, header);
					break;
				case 8:
					flag8 = ParcelReader.readBoolean(parcel, header);
					break;
				case 9:
					flag9 = ParcelReader.readBoolean(parcel, header);
					break;
				case 10:
					flag10 = ParcelReader.readBoolean(parcel, header);
					break;
				case 11:
					float11 = ParcelReader.readFloat(parcel, header);
					break;
				case 12:
					float12 = ParcelReader.readFloat(parcel, header);
					break;
				case 13:
					float13 = ParcelReader.readFloat(parcel, header);
					break;
				case 14:
					float14 = ParcelReader.readFloat(parcel, header);
					break;
				case 15:
					float15 = ParcelReader.readFloat(parcel, header);
					break;
				// There is no case for id 16, so a field 16 falls to the default branch and is
				// skipped.
				case 17:
					int17 = ParcelReader.readInt(parcel, header);
					break;
				case 18:
					binder18 = ParcelReader.readBinder(parcel, header);
					break;
				case 19:
					int19 = ParcelReader.readInt(parcel, header);
					break;
				case 20:
					string20 = ParcelReader.readString(parcel, header);
					break;
				case 21:
					float21 = ParcelReader.readFloat(parcel, header);
					break;
				// skipField must move the position past this field's payload, or the next pass
				// would read that payload as a header.
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		ParcelReader.checkEnd(parcel, end);
		// Arguments follow field-id order, not declaration order: latLng (2) comes first, then ids
		// 3 to 15, then 17, 18, 19, 20 and finally 21.
		return new MarkerOptionsData(latLng, string3, string4, binder5, float6, float7, flag8, flag9, flag10, float11, float12, float13, float14, float15, int17, binder18, int19, string20, float21);
	}

	@Override
	public final Object[] newArray(int i) {
		return new MarkerOptionsData[i];
	}
}
