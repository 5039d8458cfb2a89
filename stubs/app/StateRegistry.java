// Stand-in for the navigation library's back stack (carried under these names, not served):
// the saved state of a back-stack entry: what it restored from, written out again on save.
package app;

import android.os.Bundle;

public final class StateRegistry {
    private final Bundle restored;

    StateRegistry(Bundle restored) {
        this.restored = restored;
    }

    public void save(Bundle out) {
        if (restored != null) {
            out.putAll(restored);
        }
    }
}
