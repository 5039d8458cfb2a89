/*
 * Waits for a surface's termination future and then decrements the shared usedCount; the
 * totalCount read does not affect anything, and the name field is not read. If the wait throws, it
 * reads the surface's closed flag and use count under its lock. It then throws an
 * IllegalArgumentException that reports both values and wraps the cause.
 */
package o;

public final class SurfaceTerminationTask implements Runnable {
    public final String name;
    public final ManagedSurface surface;

    public SurfaceTerminationTask(ManagedSurface surface, String name) {
        this.surface = surface;
        this.name = name;
    }

    public final void run() {
        ManagedSurface target = this.surface;
        try {
            // get blocks this thread until the future completes; if get throws, the decrement is
            // skipped.
            target.terminationFuture.get();
            ManagedSurface.usedCount.decrementAndGet();
            ManagedSurface.totalCount.get();
        } catch (Exception e) {
            synchronized (target.lock) {
                boolean closed = target.closed;
                int useCount = target.useCount;
                String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        target, Boolean.valueOf(closed), Integer.valueOf(useCount));
                throw new IllegalArgumentException(message, e);
            }
        }
    }
}
