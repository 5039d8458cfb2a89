/*
 * Future callback bound to one request and its holder: success is ignored, and failure, which must
 * arrive on the main thread, clears the holder's pending slot.
 */
package o;

import android.os.Looper;

import internal.FutureUtils;

final class PendingCallback implements FutureUtils.Callback {
    final RequestHolder holder;
    final PendingRequest request;

    PendingCallback(RequestHolder requestHolder, PendingRequest pendingRequest) {
        this.holder = requestHolder;
        this.request = pendingRequest;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Off the main thread the ternary yields null, so this check throws; on the main thread it
        // yields true and execution reaches the comparison.
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? true : null) == null) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (this.request == this.holder.pending) {
            // Only clear the holder if it still points at this request.
            this.holder.pending = null;
        }
    }
}
