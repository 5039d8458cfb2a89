/*
 * Hands each task to a cached thread pool, which reuses idle threads and starts a new thread
 * whenever all of them are busy.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a background thread pool.
 */
final class DefaultTaskExecutor implements Executor {
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
