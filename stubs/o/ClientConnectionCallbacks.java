// Stand-in for Google Play services' connection callbacks (carried under this name): told when the
// client connects, with the connection's extras, and when the connection is suspended, with why.
package o;

import android.os.Bundle;

public interface ClientConnectionCallbacks {
    void onConnected(Bundle connectionInfo);

    void onConnectionSuspended(int cause);
}
