package app;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

import o.Checks;

/**
 * Stand-in for Play services measurement's task for an activity's resume callback (outside code, not
 * served), carried under this name: it sends the wrapped activity with its timestamp to the service.
 */
final class ResumeCallbackTask extends ServiceTask {
    final ActivityLifecycleDispatcher owner;
    final Activity activity;

    ResumeCallbackTask(ActivityLifecycleDispatcher owner, Activity activity) {
        super(owner.host, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    void execute() {
        Checks.checkNotNull(RemoteEventClient.serviceOf(owner.host)).onActivityResumed(ObjectWrapper.wrap(activity), timestamp);
    }
}
