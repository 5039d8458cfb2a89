// Stand-in for a Play services internal: the account request that a sign-in request (SetterHolder) carries. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInPayload extends ParcelledFields {
    public static final Parcelable.Creator<SignInPayload> CREATOR = new Parcelable.Creator<SignInPayload>() {
        @Override
        public SignInPayload createFromParcel(Parcel parcel) {
            return new SignInPayload(parcel);
        }

        @Override
        public SignInPayload[] newArray(int size) {
            return new SignInPayload[size];
        }
    };

    SignInPayload(Parcel parcel) {
        super(parcel);
    }
}
