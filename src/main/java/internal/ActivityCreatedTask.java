/*
 * Measurement task that reports an activity's creation to the host's service. It passes on only
 * the screen service part of the saved state, together with the task's timestamp.
 */
package internal;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityCreatedTask extends MeasurementTask {
    final LifecycleCallbacks callbacks;
    final Activity activity;
    final Bundle savedState;

    ActivityCreatedTask(LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        super(callbacks.owner, true);
        this.callbacks = callbacks;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    final void execute() {
        // With no saved state the service receives null. With saved state it receives a new
        // bundle, which stays empty when the entry is missing or is not a Bundle.
        Bundle bundle = null;
        Bundle source = this.savedState;
        if (source != null) {
            // Only the screen service entry of the saved state is passed on.
            bundle = new Bundle();
            if (source.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        }
        Checks.checkNotNull(MeasurementHost.getService(this.callbacks.owner)).onActivityCreated(ObjectWrapper.wrap(this.activity), bundle, this.timestamp);
    }
}
