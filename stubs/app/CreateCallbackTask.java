package app;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.ObjectWrapper;

import o.Checks;

/**
 * Stand-in for Play services measurement's task for an activity's create callback (outside code, not
 * served), carried under this name: it sends the wrapped activity, its saved state and its timestamp
 * to the service.
 */
final class CreateCallbackTask extends ServiceTask {
    final ActivityLifecycleDispatcher owner;
    final Bundle savedState;
    final Activity activity;

    CreateCallbackTask(ActivityLifecycleDispatcher owner, Bundle savedState, Activity activity) {
        super(owner.host, true);
        this.owner = owner;
        this.savedState = savedState;
        this.activity = activity;
    }

    @Override
    void execute() {
        Checks.checkNotNull(RemoteEventClient.serviceOf(owner.host)).onActivityCreated(ObjectWrapper.wrap(activity), savedState, timestamp);
    }
}
