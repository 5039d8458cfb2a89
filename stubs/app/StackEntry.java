// Stand-in for the navigation library's back stack (carried under these names, not served):
// one entry of the back stack: its id, its destination, its arguments, the lifecycle state of its
// host, its arguments provider, and its saved state.
package app;

import android.content.Context;
import android.os.Bundle;

import o.InputAccessor;

public final class StackEntry {
    private final Context context;
    public final InputAccessor destination;
    private final Bundle arguments;
    private final HostLifecycle.State hostState;
    private final ArgsProvider argsProvider;
    private final String id;
    public final StateController stateController;

    private StackEntry(Context context, InputAccessor destination, Bundle arguments, HostLifecycle.State hostState, ArgsProvider argsProvider, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostState = hostState;
        this.argsProvider = argsProvider;
        this.id = id;
        this.stateController = new StateController(savedState);
    }

    public static StackEntry create(Context context, InputAccessor destination, Bundle arguments, HostLifecycle.State hostState, ArgsProvider argsProvider, String id, Bundle savedState) {
        return new StackEntry(context, destination, arguments, hostState, argsProvider, id, savedState);
    }

    public String id() {
        return id;
    }

    public Bundle arguments() {
        return arguments;
    }
}
