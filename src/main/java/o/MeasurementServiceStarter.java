/*
 * Runnable that makes the client's environment initialize and then hands the client a component
 * name. The name is a fixed service class resolved in the app's own package.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class MeasurementServiceStarter implements Runnable {

    final MeasurementServiceConnection factory;

    MeasurementServiceStarter(MeasurementServiceConnection connection) {
        this.factory = connection;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.factory.client;
        Context context = client.environment.getContext();
        // Runs before the component name is passed on.
        this.factory.client.environment.ensureInitialized();
        MeasurementServiceClient.access$1900(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
