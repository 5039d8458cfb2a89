// Stand-in for Google Play services' base client (carried under this name), called members only: it
// keeps the callback proxies that are waiting to be delivered (its connection flow, not rebuilt here, adds
// them); a proxy leaves the list once it is done.
package o;

import java.util.ArrayList;

public class GmsClient {
    private final ArrayList<CallbackProxy> callbackProxies = new ArrayList<>();

    static ArrayList<CallbackProxy> getCallbackProxies(GmsClient client) {
        return client.callbackProxies;
    }
}
