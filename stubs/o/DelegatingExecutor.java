package o;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Stand-in for the transport runtime's executor wrapper (Google's datatransport library, not served),
 * under the name o.SingleThreadExecutorSupplier uses: it runs each task on the wrapped executor and
 * logs what the task throws instead of letting it end the worker thread.
 */
public final class DelegatingExecutor implements Executor {
    private final Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                Log.e("DelegatingExecutor", "Background execution failure.", e);
            }
        });
    }
}
