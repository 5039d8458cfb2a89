// Stand-in for the Play services parcel creator of the sign-in answer (o.ResponseHolder): it reads
// field 1 (version) and field 2 (status) back as o.ResponseHolder.writeToParcel wrote them. Field 3,
// the data, is skipped: its concrete type is not in the parcel, so a holder read back carries no
// data. No Play services run here.
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseHolderCreator implements Parcelable.Creator<ResponseHolder> {
    @Override
    public ResponseHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        ResultStatus status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int id = ParcelReader.getFieldId(header);
            if (id == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (id == 2) {
                int size = ParcelReader.readSize(parcel, header);
                int start = parcel.dataPosition();
                status = ResultStatus.CREATOR.createFromParcel(parcel);
                parcel.setDataPosition(start + size);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResponseHolder(version, status, null);
    }

    @Override
    public ResponseHolder[] newArray(int size) {
        return new ResponseHolder[size];
    }
}
