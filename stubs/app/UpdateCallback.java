// Stand-in for Play services' a location callback interface (ILocationCallback as the update request holds it), under the name the app carried it as (not served): passed across the
// binder; the app calls none of its own members.
package app;

import android.os.IInterface;

public interface UpdateCallback extends IInterface {
}
