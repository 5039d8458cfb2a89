package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a SerializerFactory back: the object has no fields, so every field found in the header
 * block is skipped and reading must end where the block ends.
 */
public final class SerializerFactoryCreator implements Parcelable.Creator<SerializerFactory> {
    @Override
    public final SerializerFactory createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipUnknownField(parcel, ParcelReader.readHeader(parcel));
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SerializerFactory();
    }

    @Override
    public final SerializerFactory[] newArray(int size) {
        return new SerializerFactory[size];
    }
}
