package app;

import android.os.Handler;

public class FragmentPageAdapter$3 implements LifecycleStateObserver {
    Handler handler;
    Runnable runnable;

    @Override // app.LifecycleStateObserver
    public void onStateChanged(LifecycleSource source, ComponentLifecycle.Event event) {
        // On destroy the pending runnable is dropped so it never runs, then observation stops.
        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            source.getLifecycle().removeObserver(this);
        }
    }
}
