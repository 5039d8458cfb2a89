// Stand-in for a Play services safe-parcelable (carried under the name o.TokenResponse), called members only:
// its parcel creator (o.TokenResponseCreator) builds it from a parcel. Its fields are not known here, so the
// constructor reads past the whole safe-parcel object, skipping each field. No Play services run here.
package o;

import android.os.Parcel;

public final class TokenResponse {
    public TokenResponse(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipField(parcel, ParcelReader.readHeader(parcel));
        }
        ParcelReader.ensureAtEnd(parcel, end);
    }
}
