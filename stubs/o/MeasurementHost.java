// Stand-in for the host of Play services' measurement SDK (carried under the name o.MeasurementHost),
// called members only: it keeps the app context its parts work in, and ensureInitialized fails plainly
// while it has not been marked initialized. No Play services run here.
package o;

import android.content.Context;

public class MeasurementHost {
    private final Context context;
    private boolean initialized;

    public MeasurementHost(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Marks the host ready for its parts. */
    public void setInitialized() {
        initialized = true;
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Measurement host is not initialized");
        }
    }

    private final MeasurementLogger logger = new MeasurementLogger("FA");
    private final MeasurementStorage storage = new MeasurementStorage();
    private ServiceInfoComponent serviceInfo;

    public MeasurementLogger getLogger() {
        return logger;
    }

    public MeasurementStorage getStorage() {
        return storage;
    }

    /** Whether the Play services measurement service is there: never here (no Play services). */
    public boolean isServiceAvailable() {
        return false;
    }

    public synchronized ServiceInfoComponent getServiceInfo() {
        if (serviceInfo == null) {
            serviceInfo = new ServiceInfoComponent(this);
        }
        return serviceInfo;
    }
}
