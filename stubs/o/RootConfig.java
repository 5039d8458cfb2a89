// Stand-in for a Play services internal: the root telemetry configuration that a connection configuration (ResolveCreator) carries. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class RootConfig extends ParcelledFields {
    public static final Parcelable.Creator<RootConfig> CREATOR = new Parcelable.Creator<RootConfig>() {
        @Override
        public RootConfig createFromParcel(Parcel parcel) {
            return new RootConfig(parcel);
        }

        @Override
        public RootConfig[] newArray(int size) {
            return new RootConfig[size];
        }
    };

    RootConfig(Parcel parcel) {
        super(parcel);
    }
}
