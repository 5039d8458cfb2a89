/*
 * Runnable that brings a LifecycleListener up to the lifecycle state its
 * SupportLifecycleStateHolder has already reached, by calling the listener's callbacks in order.
 */
package app;

import android.os.Bundle;

final class ObjectIdStateRestorer implements Runnable {
    final SupportLifecycleStateHolder host;
    final LifecycleListener callbacks;
    final String key;

    // Replays every lifecycle step the host has already reached.
    @Override
    public final void run() {
        // Steps are cumulative and the state is re-read before each one: state 3 gives
        // onSaveState, onStart and onResume, while state 1 gives only onSaveState, which receives
        // the bundle saved under key, or null when the holder has no saved state.
        if (SupportLifecycleStateHolder.getState(this.host) > 0) {
            this.callbacks.onSaveState((SupportLifecycleStateHolder.getSavedState(this.host) != null) ? SupportLifecycleStateHolder.getSavedState(this.host).getBundle(this.key) : null);
        }
        if (SupportLifecycleStateHolder.getState(this.host) >= 2) {
            this.callbacks.onStart();
        }
        if (SupportLifecycleStateHolder.getState(this.host) >= 3) {
            this.callbacks.onResume();
        }
        if (SupportLifecycleStateHolder.getState(this.host) >= 4) {
            this.callbacks.onStop();
        }
        if (SupportLifecycleStateHolder.getState(this.host) >= 5) {
            this.callbacks.onDestroy();
        }
    }

    ObjectIdStateRestorer(final SupportLifecycleStateHolder host, final LifecycleListener callbacks, final String key) {
        this.host = host;
        this.callbacks = callbacks;
        this.key = key;
    }
}
