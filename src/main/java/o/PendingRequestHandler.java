package o;

public final class PendingRequestHandler implements ResultConsumer {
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
        Request request = (Request) obj;
        listener.onRequest(request);
        if (holder.pendingRequest != null) {
            throw new IllegalStateException("Pending request should be null");
        }
        holder.pendingRequest = request;
    }
}
