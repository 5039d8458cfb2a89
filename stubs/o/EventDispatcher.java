// Stand-in for a Play services measurement internal (not served), under the name the app carried it
// as (o.EventDispatcher): holds the remote measurement service that its queued tasks log events to.
// No measurement service runs here, so it holds none unless one is set.
package o;

import android.os.Bundle;

public final class EventDispatcher {
    Service service;

    static Service getService(EventDispatcher dispatcher) {
        return dispatcher.service;
    }

    /** Takes each event handed through the dispatcher (o.TriggerHandler is one). */
    public interface Handler {
        void handle(DispatchedEvent event);
    }

    /** The remote measurement service's calls that the tasks make. */
    public interface Service {
        void logEvent(String origin, String name, Bundle params, boolean foreground, boolean fromApp, long timestamp);

        /** Hands a bundle of settings over with the time its task was made (the name the app carried it by). */
        void adb_(Bundle bundle, long timestamp);
    }
}
