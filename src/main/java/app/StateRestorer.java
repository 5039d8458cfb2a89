/*
 * Replays lifecycle steps to a LifecycleListener in the same way as the support variant, but reads
 * its state from a LifecycleStateHolder.
 */
package app;

import android.os.Bundle;

final class StateRestorer implements Runnable {
    final LifecycleStateHolder host;
    final LifecycleListener callbacks;
    final String key;

    // Replays every lifecycle step the host has already reached.
    @Override
    public final void run() {
        // Each check re-reads the state; a holder at 5 drives all five callbacks in order, with
        // onSaveState receiving the bundle stored under key or null if there is no saved state,
        // while state 0 drives none.
        if (LifecycleStateHolder.getState(this.host) > 0) {
            this.callbacks.onSaveState((LifecycleStateHolder.getSavedState(this.host) != null) ? LifecycleStateHolder.getSavedState(this.host).getBundle(this.key) : null);
        }
        if (LifecycleStateHolder.getState(this.host) >= 2) {
            this.callbacks.onStart();
        }
        if (LifecycleStateHolder.getState(this.host) >= 3) {
            this.callbacks.onResume();
        }
        if (LifecycleStateHolder.getState(this.host) >= 4) {
            this.callbacks.onStop();
        }
        if (LifecycleStateHolder.getState(this.host) >= 5) {
            this.callbacks.onDestroy();
        }
    }

    StateRestorer(final LifecycleStateHolder host, final LifecycleListener callbacks, final String key) {
        this.host = host;
        this.callbacks = callbacks;
        this.key = key;
    }
}
