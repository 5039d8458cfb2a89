/*
 * Task that, when executed, reports an activity event to the service of the source callbacks'
 * client, passing the activity wrapped by ObjectWrapper and the timestamp inherited from
 * ClientTask.
 */
package app;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityEventTask extends ClientTask
{
    final Activity activity;
    final ActivityCallbacks source;
    
    ActivityEventTask(final ActivityCallbacks source, final Activity activity) {
        super(source.client, true);
        this.source = source;
        this.activity = activity;
    }
    
    @Override
    final void execute() {
        ServiceAccess.of(RemoteClient.getService(this.source.client)).onActivityEvent(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
