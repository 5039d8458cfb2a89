package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a {@link JwtToken} from the token text its parcel holds. */
final class JwtTokenCreator implements Parcelable.Creator<JwtToken> {
    @Override
    public JwtToken createFromParcel(Parcel in) {
        return new JwtToken(in);
    }

    @Override
    public JwtToken[] newArray(int size) {
        return new JwtToken[size];
    }
}
