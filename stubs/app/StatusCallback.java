// Stand-in for Play services' status callback interface (IStatusCallback; not served), under the name
// the app carried it as: passed across the binder; the app calls none of its own members.
package app;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
}
