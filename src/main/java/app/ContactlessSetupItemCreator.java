/*
 * Parcelable creator that rebuilds a ContactlessSetupItem from a field-tagged parcel.
 * createFromParcel reads the object header to learn where the object ends, then loops over field
 * headers until it reaches that position. Fields 1 and 2 are read as ints and any other field is
 * skipped. Either int stays 0 if its field is absent, and a repeated field keeps its last value.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;

import o.ParcelReader;

public final class ContactlessSetupItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        int firstValue = 0;
        int secondValue = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstValue = ParcelReader.readInt(in, header);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(in, header);
            } else {
                secondValue = ParcelReader.readInt(in, header);
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new ContactlessSetupItem(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContactlessSetupItem[size];
    }
}
