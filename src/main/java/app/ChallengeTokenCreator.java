package app;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a {@link ChallengeToken} from the token text its parcel holds. */
final class ChallengeTokenCreator implements Parcelable.Creator<ChallengeToken> {
    @Override
    public ChallengeToken createFromParcel(Parcel in) {
        return new ChallengeToken(in);
    }

    @Override
    public ChallengeToken[] newArray(int size) {
        return new ChallengeToken[size];
    }
}
