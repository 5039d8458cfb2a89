/*
 * Base for background tasks that hold their callback only through a WeakReference, so a pending
 * task does not keep the callback alive. Each task creates its own DefaultApiClient as handler,
 * and subclasses implement run().
 */
package o;

import java.lang.ref.WeakReference;

public abstract class WeakCallbackRunnable<Response> implements Runnable {
    protected WeakReference<WeakCallbackRunnable.Callback<Response>> callbackRef;
    protected ApiClient handler;

    public WeakCallbackRunnable(WeakCallbackRunnable.Callback<Response> callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.handler = new DefaultApiClient();
    }

    public interface Callback<Response> {
        void onResult(RequestResult<Response> response);
    }
}
