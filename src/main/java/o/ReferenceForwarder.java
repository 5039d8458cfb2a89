/*
 * Remote call that takes a client and a result sink, then sends the stored ReferenceRequest to the
 * client's ReferenceService wrapped in a ReferenceCallback together with that sink.
 */
package o;

public final class ReferenceForwarder implements RemoteClientCall {
    public final ReferenceRequest reference;

    @Override
    public final void accept(Object client, Object result) {
        ReferenceRequest reference = this.reference;
        ServiceClient serviceClient = (ServiceClient) client;
        ResultSink sink = (ResultSink) result;
        ((ReferenceService) serviceClient.getService()).request(new ReferenceCallback(reference, sink));
    }

    public ReferenceForwarder(ReferenceRequest reference) {
        this.reference = reference;
    }
}
