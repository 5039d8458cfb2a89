package o;

import androidx.lifecycle.MethodCallsLogger;

/**
 * The log of the lifecycle methods a generated lifecycle adapter has called on its observer
 * (androidx.lifecycle.MethodCallsLogger), so that a method shared by several adapters runs once.
 */
public final class reset {
    private final MethodCallsLogger calls;

    public reset(MethodCallsLogger calls) {
        this.calls = calls;
    }

    /** True when the method without arguments named name has not run yet for this event. */
    public boolean IconCompatParcelizer(String name) {
        return calls.approveCall(name, 1);
    }
}
