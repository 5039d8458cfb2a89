// Stand-in for a Play services internal: the token details that a tap-and-pay token record (TokenDataCreator) carries. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenDetails extends ParcelledFields {
    public static final Parcelable.Creator<TokenDetails> CREATOR = new Parcelable.Creator<TokenDetails>() {
        @Override
        public TokenDetails createFromParcel(Parcel parcel) {
            return new TokenDetails(parcel);
        }

        @Override
        public TokenDetails[] newArray(int size) {
            return new TokenDetails[size];
        }
    };

    TokenDetails(Parcel parcel) {
        super(parcel);
    }
}
