// Stand-in for a Play services internal: the certificate query that IGoogleCertificatesApi checks. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CertificateInfo extends ParcelledFields {
    public static final Parcelable.Creator<CertificateInfo> CREATOR = new Parcelable.Creator<CertificateInfo>() {
        @Override
        public CertificateInfo createFromParcel(Parcel parcel) {
            return new CertificateInfo(parcel);
        }

        @Override
        public CertificateInfo[] newArray(int size) {
            return new CertificateInfo[size];
        }
    };

    CertificateInfo(Parcel parcel) {
        super(parcel);
    }
}
