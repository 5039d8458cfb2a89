// Stand-in for the Firebase analytics connector's listener: the handles of the connector
// (o._interfaces, o.ClassUtil) pass it each message they trigger, with its id and extras.
package o;

import android.os.Bundle;

public interface AnalyticsConnectorListener {
    void onMessageTriggered(int id, Bundle extras);
}
