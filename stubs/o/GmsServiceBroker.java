// Stand-in for Google Play services' service broker interface (IGmsServiceBroker, carried under this
// name), called members only: a client hands it its callbacks and its service request.
package o;

import android.os.IInterface;

public interface GmsServiceBroker extends IInterface {
    void setCallbacks(GmsCallbacks callbacks, ServiceRequest request);
}
