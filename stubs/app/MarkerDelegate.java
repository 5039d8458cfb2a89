// Stand-in for Google Play services' internal marker delegate binder interface (IMarkerDelegate),
// carried under another name; a Marker is built from it.
package app;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
