/*
 * A service task that, once executed, checks the owner's service and calls read on it with the
 * wrapped activity and the inherited callback argument.
 */
package internal;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityCallback extends ServiceTask {
    final ActivityEventHandler request;
    final Activity activity;

    ActivityCallback(ActivityEventHandler handler, Activity activity) {
        this.request = handler;
        this.activity = activity;
        super(handler.owner, true);
    }

    @Override
    final void execute() {
        // ObjectWrapper lets the Activity pass through the service's binder interface as an opaque
        // handle.
        ServiceChecks.checkService(ServiceOwner.getService(this.request.owner)).read(ObjectWrapper.wrap(this.activity), this.callbackArgument);
    }
}
