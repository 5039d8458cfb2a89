/*
 * Consumer that forwards each pending request to a listener and then stores it in a holder that
 * may hold at most one request.
 */
package o;

import androidx.core.util.Consumer;

public final class PendingRequestHandler implements Consumer {
    public final RequestListener enter;
    public final RequestHolder reenter;

    public PendingRequestHandler(RequestListener listener, RequestHolder holder) {
        this.enter = listener;
        this.reenter = holder;
    }

    @Override
    public final void accept(Object obj) {
        RequestListener listener = this.enter;
        RequestHolder holder = this.reenter;
        PendingRequest request = (PendingRequest) obj;
        // The listener is notified before the holder is checked, so it still receives a request
        // that then causes the IllegalStateException and is not stored.
        listener.onRequest(request);
        if (holder.pending != null) {
            throw new IllegalStateException("Pending request should be null");
        }
        holder.pending = request;
    }
}
