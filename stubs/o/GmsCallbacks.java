// Stand-in for Google Play services' broker callbacks interface (IGmsCallbacks, carried under this
// name): a binder interface the broker answers the client through. No members beyond asBinder().
package o;

import android.os.IInterface;

public interface GmsCallbacks extends IInterface {
}
