package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A wrapper class that protects the inner object from being closed multiple times.
 */
final class CloseOnce extends BaseOutput {
    private final AtomicBoolean closed = new AtomicBoolean(false);

    /** Wraps a ChangeEvent with a CloseOnce; only the first close() is passed on. */
    CloseOnce(final ChangeEvent listener) {
        super(listener);
    }

    @Override
    public final void close() {
        // getAndSet checks and marks in one atomic step, so concurrent callers still pass only one
        // close through.
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}
