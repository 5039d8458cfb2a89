// Stand-in for Play services' measurement service client (carried under the name
// o.MeasurementServiceClient), called members only: it works in its host's environment and is told the
// component of the measurement service to start (o.MeasurementServiceStarter); it keeps that component.
// No Play services run here, so nothing is bound.
package o;

import android.content.ComponentName;

public class MeasurementServiceClient {
    final MeasurementHost environment;
    private ComponentName serviceComponent;

    public MeasurementServiceClient(MeasurementHost environment) {
        this.environment = environment;
    }

    static void access$1900(MeasurementServiceClient client, ComponentName component) {
        client.serviceComponent = component;
    }

    /** The component of the measurement service it was last told to start, or null. */
    public ComponentName getServiceComponent() {
        return serviceComponent;
    }
}
