// Stand-in for a Play services measurement internal (not served), under the name the app carried it
// as (o._handleSelfReference): the client of the remote measurement service, told when its service
// goes away. No measurement service runs here.
package o;

import android.content.ComponentName;
import android.os.IInterface;

public final class _handleSelfReference {
    IInterface service;

    /** The service under that component name has gone away: the client holds no service until it binds again. */
    static void access$1900(_handleSelfReference client, ComponentName name) {
        client.service = null;
    }
}
