// Stand-in for Play services' a location listener interface (ILocationListener), under the name the app carried it as (not served): passed across the
// binder; the app calls none of its own members.
package app;

import android.os.IInterface;

public interface UpdateListener extends IInterface {
}
