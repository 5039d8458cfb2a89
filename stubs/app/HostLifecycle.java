// Stand-in for the navigation library's back stack (carried under these names, not served):
// the lifecycle of the host a back-stack entry lives in, by its states.
package app;

public abstract class HostLifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
