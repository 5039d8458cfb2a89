/*
 * Rebuilds a ContactlessSetupItemArray from a Parcel by reading header-tagged fields up to the
 * recorded end. Field 1 is read as a typed ContactlessSetupItem array and every other field is
 * skipped. When field 1 is absent, the array is built with null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;

public final class DynamicContentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readEnd(parcel);
        ContactlessSetupItem[] items = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.fieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                items = ParcelReader.readTypedArray(parcel, header, ContactlessSetupItem.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ContactlessSetupItemArray(items);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContactlessSetupItemArray[i];
    }
}
