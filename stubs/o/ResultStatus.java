// Stand-in for Play services' ConnectionResult, under the name the app carried it as: the status code
// of a connection or sign-in answer and its message, as o.ResponseHolder carries it. No Play services
// run here.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultStatus implements Parcelable {
    public static final Parcelable.Creator<ResultStatus> CREATOR = new Parcelable.Creator<ResultStatus>() {
        @Override
        public ResultStatus createFromParcel(Parcel parcel) {
            return new ResultStatus(parcel.readInt(), parcel.readString());
        }

        @Override
        public ResultStatus[] newArray(int size) {
            return new ResultStatus[size];
        }
    };

    private final int code;
    private final String message;

    public ResultStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}
