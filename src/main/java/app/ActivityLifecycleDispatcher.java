/*
 * Forwards each Activity lifecycle callback to a RemoteEventClient by wrapping it in a task object
 * and enqueuing it on the host, so these callbacks return without waiting for the work to run.
 * Saving instance state is the exception: it hands its task a BundleReceiver and blocks briefly
 * for a reply before merging it into the outgoing Bundle.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    final RemoteEventClient host;

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        this.host.enqueue(new CreateCallbackTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        this.host.enqueue(new DestroyCallbackTask(this, activity));
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        this.host.enqueue(new PauseCallbackTask(this, activity));
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.host.enqueue(new ResumeCallbackTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        final BundleReceiver receiver = new BundleReceiver();
        this.host.enqueue(new SaveStateCallbackTask(this, activity, receiver));
        // Waits up to 50 (in the units BundleReceiver uses) for the Bundle the task supplies; a
        // null result leaves the system's bundle exactly as it was passed in.
        final Bundle saved = receiver.awaitBundle(50L);
        if (saved != null) {
            bundle.putAll(saved);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        this.host.enqueue(new StartCallbackTask(this, activity));
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        this.host.enqueue(new StopCallbackTask(this, activity));
    }

    ActivityLifecycleDispatcher(final RemoteEventClient host) {
        this.host = host;
    }
}
