// Stand-in for a Play services internal: the caller whose certificates IGoogleCertificatesApi lists. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallerInfo extends ParcelledFields {
    public static final Parcelable.Creator<CallerInfo> CREATOR = new Parcelable.Creator<CallerInfo>() {
        @Override
        public CallerInfo createFromParcel(Parcel parcel) {
            return new CallerInfo(parcel);
        }

        @Override
        public CallerInfo[] newArray(int size) {
            return new CallerInfo[size];
        }
    };

    CallerInfo(Parcel parcel) {
        super(parcel);
    }
}
