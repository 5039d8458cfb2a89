/*
 * Client for a remote telemetry service, built on RemoteServiceClient, which calls these overrides
 * to learn how to bind. The constructor passes 270 and the callbacks up, keeping the options for
 * request extras. The action, descriptor, minimum version and features name the service to reach.
 * createServiceInterface turns the returned binder into a TelemetryServiceProxy.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends RemoteServiceClient {
    /**
     * Kept only to build fresh request extras on each bind request.
     */
    private final ClientOptions bundleSource;

    public TelemetryClient(Context context, Looper looper, ClientSettings settings, ClientOptions options, ClientCallbacks callbacks, ClientErrorHandler errorHandler) {
        super(context, looper, 270, settings, callbacks, errorHandler);
        this.bundleSource = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean isServiceEnabled() {
        // The service is always reported as enabled, whatever the device state.
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Feature[] getFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        return this.bundleSource.toBundle();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface service;
        // A null binder gives a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            service = null;
        } else {
            // The descriptor must match getServiceDescriptor. A same-process binder returns its
            // local proxy for reuse, while a remote binder is wrapped in a new one.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                service = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                service = new TelemetryServiceProxy(iBinder);
            }
        }
        return service;
    }
}
