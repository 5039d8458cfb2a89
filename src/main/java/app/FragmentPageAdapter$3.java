/*
 * Cleanup observer. On ON_DESTROY it cancels the pending runnable on its handler and unregisters
 * itself, and it ignores every other event.
 */
package app;

import android.os.Handler;

public class FragmentPageAdapter$3 implements androidx.lifecycle.LifecycleEventObserver {
    Handler handler;
    Runnable runnable;

    @Override // app.LifecycleStateObserver
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            source.getLifecycle().removeObserver(this);
        }
    }
}
