/*
 * Remote call that casts its two arguments to a service client and a completion, then sends a
 * request with the stored index and key to the client's service, wrapping the completion in a
 * StatusResultCallback that finishes it.
 */
package o;

public final class ServiceRequestCall implements RemoteClientCall {
    public final CallbackOwner name;
    public final int index;
    public final String key;

    @Override
    public final void accept(Object arg, Object arg2) {
        ServiceClient client = (ServiceClient) arg;
        ArraySerializerBase completion = (ArraySerializerBase) arg2;
        ((RemoteService) client.getService()).sendRequest(this.index, this.key, new StatusResultCallback(this.name, completion));
    }

    public ServiceRequestCall(CallbackOwner apiClient, int index, String key) {
        super();
        this.name = apiClient;
        this.index = index;
        this.key = key;
    }
}
