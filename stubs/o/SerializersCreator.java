// Stand-in for the generated safe-parcel creator of o.Serializers (Play services' SafeParcelable
// creators): reads back the fields o.Serializers.writeToParcel writes (ids 1 to 5), skipping unknown
// ones, and builds the value from them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public final class SerializersCreator implements Parcelable.Creator<Serializers> {
    @Override
    public Serializers createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        long transactionId = 0L;
        BigDecimal amount = null;
        String currency = null;
        long transactionTimeMillis = 0L;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    transactionId = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    amount = ParcelReader.readBigDecimal(parcel, header);
                    break;
                case 3:
                    currency = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    transactionTimeMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Serializers(transactionId, amount, currency, transactionTimeMillis, type);
    }

    @Override
    public Serializers[] newArray(int size) {
        return new Serializers[size];
    }
}
