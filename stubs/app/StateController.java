// Stand-in for the navigation library's back stack (carried under these names, not served):
// the controller of a back-stack entry's saved state: its registry.
package app;

import android.os.Bundle;

public final class StateController {
    public final StateRegistry registry;

    StateController(Bundle restored) {
        this.registry = new StateRegistry(restored);
    }
}
