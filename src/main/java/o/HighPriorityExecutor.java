/*
 * Runs submitted tasks one at a time on a single maximum-priority thread. The executor is shared
 * through a lazily created instance: callers get it from getInstance, and execute passes each task
 * to the wrapped single-thread service.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * An {@link Executor} that executes tasks on a single thread with the maximum Java thread
 * priority.
 */
public final class HighPriorityExecutor implements Executor {

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed instance.
     */
    private static volatile Executor instance;

    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(
                    new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            thread.setPriority(Thread.MAX_PRIORITY);
                            thread.setName("CameraX-camerax_high_priority");
                            return thread;
                        }
                    });

    /** Package-private constructor for internal use. */
    HighPriorityExecutor() {}

    /**
     * Provides an {@link Executor} instance.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (HighPriorityExecutor.class) {
            // Checked again under the lock so that two threads passing the first check together
            // create only one instance.
            if (instance == null) {
                instance = new HighPriorityExecutor();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
