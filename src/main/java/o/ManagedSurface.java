/*
 * Counts the users of one surface and completes its termination future once the surface is both
 * closed and unused, whichever of close or the last decrement comes second. The closed flag and
 * the use count change only under one lock, so each check and the completion that follows it
 * happen as one step.
 */
package o;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A camera output surface whose use is counted: it terminates once it is closed and no longer in
 * use. The counts over all such surfaces are kept for diagnostics.
 */
public class ManagedSurface {
    /**
     * Grows each time any surface's use count goes from zero to one, so a surface that is released
     * and used again adds to it twice.
     */
    static final AtomicInteger usedCount = new AtomicInteger(0);
    static final AtomicInteger totalCount = new AtomicInteger(0);

    final Object lock = new Object();
    boolean closed;
    int useCount;
    final Future<Void> terminationFuture;
    private final CompletableFuture<Void> termination = new CompletableFuture<>();

    public ManagedSurface() {
        this.terminationFuture = termination;
        totalCount.incrementAndGet();
    }

    public void incrementUseCount() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Surface " + this + " is closed");
            }
            // Post-increment compares the old value, so only the step from zero to one touches
            // usedCount.
            if (useCount++ == 0) {
                usedCount.incrementAndGet();
            }
        }
    }

    public void decrementUseCount() {
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Surface " + this + " is not in use");
            }
            useCount--;
            if (useCount == 0 && closed) {
                // Close came first, so the last release is what terminates the surface.
                termination.complete(null);
            }
        }
    }

    public void close() {
        synchronized (lock) {
            if (!closed) {
                closed = true;
                // Still in use: termination waits for decrementUseCount to reach zero.
                if (useCount == 0) {
                    termination.complete(null);
                }
            }
        }
    }
}
