/*
 * Task that, when run, sends one activity lifecycle event to the logger's measurement service,
 * passing the activity wrapped for the remote call, the receiver for any reply and the task's
 * timestamp.
 */
package o;

import android.app.Activity;

final class ActivityLifecycleTask extends LoggerTask {
    final LifecycleCallbacks callbacks;
    final Activity activity;
    final BlockingResultReceiver receiver;

    ActivityLifecycleTask(LifecycleCallbacks callbacks, Activity activity, BlockingResultReceiver receiver) {
        super(callbacks.logger, true);
        this.callbacks = callbacks;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    final void runTask() {
        Preconditions.checkNotNull(AnalyticsLogger.getMeasurementService(callbacks.logger))
                .dispatchActivityEvent(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity), receiver, timestamp);
    }
}
