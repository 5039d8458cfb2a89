/*
 * Builds a LocationServicesClient from the given context, looper, configuration and connection
 * listeners, named "locationServices". A non-null options argument that is not NoOptions makes the
 * cast throw ClassCastException.
 */
package app;

import android.content.Context;
import android.os.Looper;

import o.ServiceApi;

final class LocationClientBuilder extends ServiceApi.ClientBuilder {

    @Override // app.ServiceApi.ClientBuilder
    public final ServiceApi.Client createLocationServices(Context context, Looper looper, ClientConfig config, Object obj, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        ServiceApi.Options.NoOptions noOptions = (ServiceApi.Options.NoOptions) obj;
        return new LocationServicesClient(context, looper, config, connectionListener, failureListener, "locationServices");
    }
}
