package app;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

import o.Checks;

/**
 * Stand-in for Play services measurement's task for an activity's save-state callback (outside code,
 * not served), carried under this name: the service fills the receiver with the state to save.
 */
final class SaveStateCallbackTask extends ServiceTask {
    final ActivityLifecycleDispatcher owner;
    final Activity activity;
    final BundleReceiver receiver;

    SaveStateCallbackTask(ActivityLifecycleDispatcher owner, Activity activity, BundleReceiver receiver) {
        super(owner.host, true);
        this.owner = owner;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    void execute() {
        Checks.checkNotNull(RemoteEventClient.serviceOf(owner.host)).onActivitySaveInstanceState(ObjectWrapper.wrap(activity), receiver, timestamp);
    }
}
