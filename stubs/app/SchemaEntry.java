package app;

import android.os.Parcel;
import android.os.Parcelable;

import common.BaseSafeParcelable;
import common.ParcelWriter;

import o.ParcelReader;

/**
 * Stand-in for an entry of Google Play services' content schema, a safe parcelable; no field of it is used here, so
 * it writes an empty object and skips the fields it reads.
 */
public final class SchemaEntry extends BaseSafeParcelable {
    public static final Parcelable.Creator<SchemaEntry> CREATOR = new Parcelable.Creator<SchemaEntry>() {
        @Override
        public SchemaEntry createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, ParcelReader.readHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new SchemaEntry();
        }

        @Override
        public SchemaEntry[] newArray(int size) {
            return new SchemaEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest));
    }
}
