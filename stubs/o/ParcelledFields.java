// Stand-in helper for Play services' parcelled value types (carried under other names) whose fields no
// caller reads: it keeps the safe-parcel object as it came (its header and fields) and writes it back unchanged.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelledFields implements Parcelable {
    private final byte[] fields;

    protected ParcelledFields(Parcel parcel) {
        int start = parcel.dataPosition();
        int end = ParcelReader.validateObjectHeader(parcel);
        Parcel copy = Parcel.obtain();
        try {
            copy.appendFrom(parcel, start, end - start);
            fields = copy.marshall();
        } finally {
            copy.recycle();
        }
        parcel.setDataPosition(end);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Parcel copy = Parcel.obtain();
        try {
            copy.unmarshall(fields, 0, fields.length);
            parcel.appendFrom(copy, 0, fields.length);
        } finally {
            copy.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
