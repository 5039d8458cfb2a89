package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Supplies a new single-thread executor wrapped in a {@link DelegatingExecutor}. */
public final class SingleThreadExecutorSupplier implements ValueSupplier<Executor> {
  @Override
  public final Executor get() {
    // Each call creates a separate executor with its own thread.
    return (Executor) new DelegatingExecutor(Executors.newSingleThreadExecutor());
  }

  /** Holds the shared {@code SingleThreadExecutorSupplier}, created on first use. */
  static final class Holder {
    /**
     * Created when Holder is first accessed; class initialization makes this thread-safe.
     */
    static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();
  }
}
