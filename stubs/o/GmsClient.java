// Stand-in for Google Play services' base client (carried under this name), called members only: it
// keeps the callback proxies that are waiting to be delivered (its connection flow, not rebuilt here, adds
// them); a proxy leaves the list once it is done.
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class GmsClient {
    private final ArrayList<CallbackProxy> callbackProxies = new ArrayList<>();

    static ArrayList<CallbackProxy> getCallbackProxies(GmsClient client) {
        return client.callbackProxies;
    }

    /** Handler of the client's connection messages (on the main thread). */
    final Handler handler = new Handler(Looper.getMainLooper());

    /** Guards the broker the client is bound to. */
    private final Object serviceBrokerLock = new Object();
    private GmsServiceBroker serviceBroker;
    /** Generation of the current connection; results of older connections are ignored by it. */
    private int generation;

    static Object getServiceBrokerLock(GmsClient client) {
        return client.serviceBrokerLock;
    }

    static void setServiceBroker(GmsClient client, GmsServiceBroker broker) {
        client.serviceBroker = broker;
    }

    static GmsServiceBroker getServiceBroker(GmsClient client) {
        synchronized (client.serviceBrokerLock) {
            return client.serviceBroker;
        }
    }

    /** The connection failed or was lost with the given cause: message 6 carries the generation and cause. */
    static void access$1900(GmsClient client, int cause) {
        client.handler.sendMessage(client.handler.obtainMessage(6, client.generation, cause));
    }

    /** Posts the result of a connection (status code, optional resolution bundle) for its generation. */
    void postConnectionResult(int statusCode, Bundle resolution, int connectionGeneration) {
        generation = connectionGeneration;
        handler.sendMessage(handler.obtainMessage(7, connectionGeneration, statusCode, resolution));
    }
}
