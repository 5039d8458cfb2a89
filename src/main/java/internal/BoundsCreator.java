/*
 * Rebuilds a ParcelableBounds from a parcel by reading fields until the object's end position.
 * Fields 2 to 5 are taken as the left, top, right and bottom ints.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

public final class BoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Fields absent from the parcel leave their coordinate at 0.
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2: {
                    left = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    top = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    right = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    bottom = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Unknown field ids are skipped so that reading stays aligned with the next
                    // header.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableBounds(left, top, right, bottom);
    }

    @Override
    public final Object[] newArray(int n) {
        // Allocates a typed array of length n with every slot null.
        return new ParcelableBounds[n];
    }
}
