// Stand-in for Google Play services' activity lifecycle host, carried under another name:
// it keeps the lifecycle step it has reached (0 none ... 5 destroyed) and its saved state.
package app;

import android.os.Bundle;

public class LifecycleStateHolder {
    private int state;
    private Bundle savedState;

    public void setState(int state, Bundle savedState) {
        this.state = state;
        this.savedState = savedState;
    }

    public static int getState(LifecycleStateHolder host) {
        return host.state;
    }

    public static Bundle getSavedState(LifecycleStateHolder host) {
        return host.savedState;
    }
}
