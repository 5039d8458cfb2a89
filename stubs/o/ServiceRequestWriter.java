// Stand-in for Google Play services' SafeParcel writer of the service request (carried under this
// name): with no request fields rebuilt, it writes the empty safe-parcelable object header.
package o;

import android.os.Parcel;

public final class ServiceRequestWriter {
    private ServiceRequestWriter() {
    }

    public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
        // SafeParcel object header: magic 0x4F45 with a length of 0.
        parcel.writeInt(0xFFFF0000 | 0x4F45);
        parcel.writeInt(0);
    }
}
