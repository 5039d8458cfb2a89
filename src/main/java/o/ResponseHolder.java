/*
 * Immutable parcelable that carries an int, a ResultStatus and a ResponseData, written in the
 * header-framed format under field ids 1 to 3.
 */
package o;

import common.ParcelWriter;
import app.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseHolder extends ParcelableBase {
    public static final Parcelable.Creator<ResponseHolder> CREATOR = new ResponseHolderCreator();
    private final ResponseData data;
    final int version;
    private final ResultStatus status;

    ResponseHolder(int i, ResultStatus resultStatus, ResponseData responseData) {
        this.version = i;
        this.status = resultStatus;
        this.data = responseData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader receives the position that beginHeader returned, closing the object around
        // the three fields written between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.status, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.data, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public final ResponseData getData() {
        return this.data;
    }

    public final ResultStatus getStatus() {
        return this.status;
    }
}
