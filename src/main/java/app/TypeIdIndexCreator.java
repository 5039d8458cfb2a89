package app;

import o.ParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TypeIdIndexCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BundleParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // field 2 holds the bundle, every other field is skipped
            if (((char) readInt) != '\u0002') {
                ParcelReader.skipField(parcel, readInt);
            } else {
                bundle = ParcelReader.readBundle(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new BundleParcel(bundle);
    }
}
