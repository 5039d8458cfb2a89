/*
 * Rebuilds an IntentHolder from a field-tagged parcel: the object header gives the end position,
 * each field up to it is read in turn, field 1 becomes the Intent and any other id is skipped.
 */
package common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/**
 * Rebuilds an IntentHolder: field 1 is the intent, absent when it was null.
 */
final class IntentHolderCreator implements Parcelable.Creator<IntentHolder> {
    @Override
    public IntentHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
            } else {
                // Skipping an unknown field moves the position past its data, so the next header
                // is read from the right place.
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentHolder(intent);
    }

    @Override
    public IntentHolder[] newArray(int size) {
        return new IntentHolder[size];
    }
}
