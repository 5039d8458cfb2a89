// Stand-in for Google Play services' fused location provider callback interface
// (com.google.android.gms.location.internal.IFusedLocationProviderCallback, carried under this name).
package o;

import android.os.IInterface;

public interface findSize extends IInterface {
    void onResult(_findFromOrdered result);

    void onCancel();
}
