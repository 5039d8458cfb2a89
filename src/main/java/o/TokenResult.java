/*
 * Carries an app token, a tap-and-pay binder and two flags across a parcel as one tagged object,
 * writing each value under a numbered field id between a header start and finish.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * The app token, the tap-and-pay binder and two flags (fields 1-4), as TokenResultCreator reads them.
 */
public final class TokenResult implements Parcelable {
    public static final Parcelable.Creator<TokenResult> CREATOR = new TokenResultCreator();

    final String appToken;
    final IBinder tapAndPayBinder;
    final boolean tapAndPayUsable;
    final boolean tapAndPayTosAccepted;

    public TokenResult(String appToken, IBinder tapAndPayBinder, boolean tapAndPayUsable, boolean tapAndPayTosAccepted) {
        this.appToken = appToken;
        this.tapAndPayBinder = tapAndPayBinder;
        this.tapAndPayUsable = tapAndPayUsable;
        this.tapAndPayTosAccepted = tapAndPayTosAccepted;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position beginHeader returns is handed to finishHeader, so every field write must
        // sit between those two calls.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, appToken, false);
        ParcelWriter.writeBinder(parcel, 2, tapAndPayBinder, false);
        ParcelWriter.writeBoolean(parcel, 3, tapAndPayUsable);
        ParcelWriter.writeBoolean(parcel, 4, tapAndPayTosAccepted);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
