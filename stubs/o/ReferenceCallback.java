// Stand-in for the Play services binder callback that o.ReferenceForwarder passes to the service: it
// carries the request and hands the service's answer to the result sink. No Play services run here.
package o;

public final class ReferenceCallback {
    public final ReferenceRequest request;
    private final ResultSink sink;

    public ReferenceCallback(ReferenceRequest request, ResultSink sink) {
        this.request = request;
        this.sink = sink;
    }

    public void onResult(Object result) {
        sink.trySetResult(result);
    }
}
