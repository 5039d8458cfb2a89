// Stand-in for Play services' location client (not served; no Play services run here), under the name
// the app carried it as: it keeps what it is made with, needs the Play services availability check,
// and asks for no minimum version of its own.
package app;

import android.content.Context;
import android.os.Looper;

import o.ServiceApi;

public final class LocationServicesClient implements ServiceApi.Client {
    final Context context;
    final Looper looper;
    final ClientConfig config;
    final ConnectionListener connectionListener;
    final ConnectionFailureListener failureListener;
    final String name;

    public LocationServicesClient(Context context, Looper looper, ClientConfig config,
            ConnectionListener connectionListener, ConnectionFailureListener failureListener, String name) {
        this.context = context;
        this.looper = looper;
        this.config = config;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
        this.name = name;
    }

    @Override
    public boolean requiresAvailabilityCheck() {
        return true;
    }

    @Override
    public int getMinVersion() {
        return 0;
    }
}
