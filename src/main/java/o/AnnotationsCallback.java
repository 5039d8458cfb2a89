/*
 * Receives an AnnotationsResult, wraps it in a new POJOPropertyBuilder and hands that to the sink
 * kept at construction; the owner argument is not stored.
 */
package o;

final class AnnotationsCallback extends ResultHandler {
    final ArraySerializerBase callback;

    AnnotationsCallback(CallbackOwner owner, ArraySerializerBase sink) {
        this.callback = sink;
    }

    @Override // o.ResultHandler
    public final void onResult(AnnotationsResult result) {
        this.callback.setResult(new POJOPropertyBuilder(result));
    }
}
