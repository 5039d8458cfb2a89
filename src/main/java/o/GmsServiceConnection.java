/*
 * Bridges Android's bind callbacks to a GmsClient. On connect it installs a broker for the
 * received binder and posts a success result; on disconnect it clears the broker and messages the
 * client's handler. Each instance carries the generation number it was built with, and both paths
 * report it back.
 */
package o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    final GmsClient client;
    private final int generation;

    public GmsServiceConnection(GmsClient gmsClient, int i) {
        this.client = gmsClient;
        this.generation = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient gmsClient = this.client;
        if (iBinder == null) {
            // A null binder is passed to GmsClient.access$1900 with 16, and no broker is set.
            GmsClient.access$1900(gmsClient, 16);
            return;
        }
        synchronized (GmsClient.getServiceBrokerLock(gmsClient)) {
            GmsClient gmsClient2 = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Uses the binder's local object directly when it lives in this process and implements
            // GmsServiceBroker; otherwise wraps the binder in a GmsServiceBrokerProxy.
            GmsClient.setServiceBroker(gmsClient2, (queryLocalInterface == null || !(queryLocalInterface instanceof GmsServiceBroker)) ? new GmsServiceBrokerProxy(iBinder) : (GmsServiceBroker) queryLocalInterface);
        }
        this.client.postConnectionResult(0, null, this.generation);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (GmsClient.getServiceBrokerLock(this.client)) {
            GmsClient.setServiceBroker(this.client, null);
        }
        GmsClient gmsClient = this.client;
        int i = this.generation;
        // Sends message what 6, with arg1 set to the generation and arg2 set to 1.
        gmsClient.handler.sendMessage(gmsClient.handler.obtainMessage(6, i, 1));
    }
}
