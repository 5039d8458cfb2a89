// Stand-in for a Play services internal: the certificates that IGoogleCertificatesApi answers. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CertificateList extends ParcelledFields {
    public static final Parcelable.Creator<CertificateList> CREATOR = new Parcelable.Creator<CertificateList>() {
        @Override
        public CertificateList createFromParcel(Parcel parcel) {
            return new CertificateList(parcel);
        }

        @Override
        public CertificateList[] newArray(int size) {
            return new CertificateList[size];
        }
    };

    CertificateList(Parcel parcel) {
        super(parcel);
    }
}
