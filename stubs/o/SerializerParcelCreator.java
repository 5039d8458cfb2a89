// Stand-in for the Play-services safe-parcel creator of o.SerializerParcel, under the name the app
// carried it as (o.SerializerParcelCreator): reads the object header, then field 1 (its SerializerData),
// skipping ids it does not know; an absent field stays null.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializerParcelCreator implements Parcelable.Creator<SerializerParcel> {
    @Override
    public SerializerParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        SerializerData serializer = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                serializer = ParcelReader.createParcelable(parcel, header, SerializerData.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SerializerParcel(serializer);
    }

    @Override
    public SerializerParcel[] newArray(int size) {
        return new SerializerParcel[size];
    }
}
