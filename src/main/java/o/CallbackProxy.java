/*
 * Delivers one callback payload to a subclass and then detaches itself from its GmsClient's list
 * of proxies.
 */
package o;

import android.util.Log;

public abstract class CallbackProxy {
    final GmsClient client;
    private Object callbackData;
    private boolean used;

    protected abstract void handleCallback(Object obj);

    protected abstract void onUnregistered();

    public CallbackProxy(GmsClient gmsClient, Object obj) {
        this.client = gmsClient;
        this.callbackData = obj;
        this.used = false;
    }

    /**
     * Clears the payload first, so a later deliver passes nothing to handleCallback, then removes
     * this proxy while holding the client's list as the lock.
     */
    public final void unregister() {
        clear();
        synchronized (GmsClient.getCallbackProxies(this.client)) {
            GmsClient.getCallbackProxies(this.client).remove(this);
        }
    }

    public final void clear() {
        synchronized (this) {
            this.callbackData = null;
        }
    }

    /**
     * The payload is read under this object's lock, but handleCallback runs outside it. A null
     * payload, as left by clear, skips the handler, yet the proxy is still marked used and
     * unregistered.
     */
    public final void deliver() {
        Object obj;
        synchronized (this) {
            obj = this.callbackData;
            if (this.used) {
                Log.w("GmsClient", "Callback proxy " + toString() + " being reused. This is not safe.");
            }
        }
        if (obj != null) {
            handleCallback(obj);
        }
        synchronized (this) {
            this.used = true;
        }
        unregister();
    }
}
