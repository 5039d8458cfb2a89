// Stand-in for Google Pay's (TapAndPay) ContactlessSetupItem: one step of the contactless-payment
// setup, as two ints written as safe-parcel fields 1 and 2.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactlessSetupItem implements Parcelable {
    public static final Parcelable.Creator<ContactlessSetupItem> CREATOR = new Parcelable.Creator<ContactlessSetupItem>() {
        @Override
        public ContactlessSetupItem createFromParcel(Parcel parcel) {
            int end = o.ParcelReader.validateObjectHeader(parcel);
            int item = 0;
            int status = 0;
            while (parcel.dataPosition() < end) {
                int header = o.ParcelReader.readHeader(parcel);
                int fieldId = o.ParcelReader.getFieldId(header);
                if (fieldId == 1) {
                    item = o.ParcelReader.readInt(parcel, header);
                } else if (fieldId == 2) {
                    status = o.ParcelReader.readInt(parcel, header);
                } else {
                    o.ParcelReader.skipUnknownField(parcel, header);
                }
            }
            o.ParcelReader.ensureAtEnd(parcel, end);
            return new ContactlessSetupItem(item, status);
        }

        @Override
        public ContactlessSetupItem[] newArray(int size) {
            return new ContactlessSetupItem[size];
        }
    };

    private final int item;
    private final int status;

    public ContactlessSetupItem(int item, int status) {
        this.item = item;
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeInt(parcel, 1, item);
        common.ParcelWriter.writeInt(parcel, 2, status);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
