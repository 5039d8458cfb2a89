// Stand-in for Play services' GmsClient.CallbackProxy, under the name the app carried it as (the
// common-package variant, whose hooks are deliverCallback/clearListener): it keeps the client it
// belongs to and the data that its deliverCallback is handed. No Play services run here.
package common;

import o.ServiceClient;

public abstract class CallbackProxy {
    protected final ServiceClient client;
    protected final Object callbackData;

    protected CallbackProxy(ServiceClient client, Object callbackData) {
        this.client = client;
        this.callbackData = callbackData;
    }

    protected abstract void deliverCallback(Object obj);

    protected abstract void clearListener();
}
