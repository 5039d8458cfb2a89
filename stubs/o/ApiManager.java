// Stand-in for Play services' API manager (carried under the name o.ApiManager), called members only: it
// keeps the lifecycle helpers registered with it, and the last connection failure it was told of until
// that is resolved.
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public class ApiManager {
    private final Set<FragmentLifecycleHelper> helpers = new LinkedHashSet<>();
    private ConnectionStatus failure;
    private int failureCode;

    public synchronized void register(FragmentLifecycleHelper helper) {
        helpers.add(helper);
    }

    public synchronized void unregister(FragmentLifecycleHelper helper) {
        helpers.remove(helper);
    }

    public synchronized boolean isRegistered(FragmentLifecycleHelper helper) {
        return helpers.contains(helper);
    }

    public synchronized void onConnectionFailed(ConnectionStatus result, int code) {
        this.failure = result;
        this.failureCode = code;
    }

    public synchronized void onResolved() {
        this.failure = null;
        this.failureCode = 0;
    }

    public synchronized ConnectionStatus getFailure() {
        return failure;
    }

    public synchronized int getFailureCode() {
        return failureCode;
    }
}
