// Stand-in for Google Play services' measurement string provider binder interface
// (com.google.android.gms.measurement.api.internal.IStringProvider, carried under this name); no caller
// asks it for anything yet.
package o;

import android.os.IInterface;

public interface readIdProperty extends IInterface {
}
