/*
 * Task queued by the lifecycle dispatcher when an activity is destroyed; when executed it sends
 * the wrapped activity and the task's timestamp to the host's remote service.
 */
package app;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

import o.Checks;

final class DestroyCallbackTask extends ServiceTask {
    final ActivityLifecycleDispatcher owner;
    final Activity activity;

    @Override
    final void execute() {
        Checks.checkNotNull(RemoteEventClient.serviceOf(this.owner.host)).onActivityDestroyed(ObjectWrapper.wrap(activity), super.timestamp);
    }

    DestroyCallbackTask(final ActivityLifecycleDispatcher owner, final Activity activity) {
        super(owner.host, true);
        this.owner = owner;
        this.activity = activity;
    }
}
