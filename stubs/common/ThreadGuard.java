// Stand-in for Play services' check that a blocking call is not made on its API handler thread (not
// served; no such thread runs here, so the check fails only on a thread of that name).
package common;

final class ThreadGuard {
    private ThreadGuard() {
    }

    static void check() {
        if ("GoogleApiHandler".equals(Thread.currentThread().getName())) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
    }
}
