package o;

final class AnnotationsCallback extends ResultHandler {
    final ResultSink callback;

    /**
     * The owner is not kept; only the sink is stored.
     */
    AnnotationsCallback(CallbackOwner owner, ResultSink sink) {
        this.callback = sink;
    }

    @Override // o.ResultHandler
    public final void onResult(AnnotationsResult result) {
        this.callback.deliver(new POJOPropertyBuilder(result));
    }
}
