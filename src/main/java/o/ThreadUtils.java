/*
 * Threading helpers. callWithTimeout submits a Callable to an executor and waits a bounded time,
 * letting every failure leave as an unchecked throw. NamedThreadFactory makes named threads that
 * set their own Android priority when started. CallbackRunnable runs a Callable on whatever thread
 * executes it and posts the result, or null on failure, to a Handler.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class ThreadUtils {
    static <T> T callWithTimeout(ExecutorService executorService, Callable<T> callable, int i) {
        try {
            Future submit = executorService.submit(callable);
            try {
                // i is in milliseconds: with i = 500 the caller blocks at most half a second; past
                // that, the TimeoutException becomes an InterruptedException with message
                // "timeout".
                return (T) submit.get(i, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            } catch (InterruptedException e2) {
                throw e2;
            } catch (TimeoutException e3) {
                throw new InterruptedException("timeout");
            }
        } catch (Throwable th) {
            // The checked InterruptedException thrown above is caught here as well, so every
            // throwable leaves through sneakyThrow and the method needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable th) throws E {
        throw (E) th;
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private String name;
        private int priority;

        NamedThreadFactory(String str, int i) {
            this.name = str;
            // The passed priority is ignored; threads always use background priority.
            this.priority = 10;
        }

        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, this.name, this.priority);
        }

        static final class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String str, int i) {
                super(runnable, str);
                this.priority = i;
            }

            @Override // java.lang.Thread, java.lang.Runnable
            public final void run() {
                // Set inside run because setThreadPriority changes the calling thread, which here
                // is the new thread itself.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }
    }

    static final class CallbackRunnable<T> implements Runnable {
        private Callable<T> callable;
        private app.ResultProvider.Callback<T> callback;
        private Handler handler;

        CallbackRunnable(Handler handler, Callable<T> callable, app.ResultProvider.Callback<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override // java.lang.Runnable
        public final void run() {
            T obj;
            try {
                obj = this.callable.call();
            } catch (Exception e) {
                obj = null;
            }
            // Final copies let the anonymous Runnable capture the callback and result.
            final app.ResultProvider.Callback<T> callback = this.callback;
            final T result = obj;
            // The callback runs on the handler's thread, not on the thread that ran the callable.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.onResult(result);
                }
            });
        }
    }
}
