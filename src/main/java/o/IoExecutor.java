package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An {@link Executor} that is intended for io work.
 *
 * <p>This executor is backed by a fixed size thread pool of 2 threads with numbered names.
 */
public final class IoExecutor implements Executor {

    private static volatile Executor instance;

    /**
     * At most two tasks run at once. Further tasks wait in the pool's unbounded queue.
     */
    private final ExecutorService executor =
            Executors.newFixedThreadPool(
                    2,
                    new ThreadFactory() {

                        // Numbers thread names io_0, io_1 and so on. A thread replaced after an
                        // uncaught exception takes the next number, so names can go past 1.
                        private final AtomicInteger threadCount = new AtomicInteger(0);

                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            // Locale.US keeps the digits ASCII whatever the default locale is.
                            thread.setName(
                                    String.format(
                                            Locale.US,
                                            "CameraX-camerax_io_%d",
                                            threadCount.getAndIncrement()));
                            return thread;
                        }
                    });

    /** Package-private constructor for internal use. */
    IoExecutor() {}

    /** Provides an {@link Executor} instance intended for io worker usages. */
    public static Executor getInstance() {
        // Double-checked locking on a volatile field creates a single shared pool.
        if (instance != null) {
            return instance;
        }
        synchronized (IoExecutor.class) {
            if (instance == null) {
                instance = new IoExecutor();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
