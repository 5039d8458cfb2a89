/*
 * Handles tasks that a ThreadPoolExecutor refuses by calling RejectionHandling.onRejected, without
 * using the rejected task or the executor.
 */
package o;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutionRejectionHandler implements RejectedExecutionHandler
{
    @Override
    public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor threadPoolExecutor) {
        RejectionHandling.onRejected();
    }
}
