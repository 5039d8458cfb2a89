/*
 * Handler callback for a client supervisor that handles two message kinds keyed by a ConnectionKey
 * in message.obj. Both lock the owner's shared connections map before reading it. One unbinds and
 * removes an idle record, and the other logs a timeout and reports a disconnect for a record still
 * in state 3.
 */
package app;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import o.Checks;

final class SupervisorHandlerCallback implements Handler.Callback {

    /**
     * The owner's connections map is shared with other code and guarded by locking on the map
     * itself.
     */
    final ClientSupervisor owner;

    // 0: drop an idle connection, 1: a connection timed out
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Holding the map's lock keeps the lookup, the idle check and the removal together
                // against other code that locks the same map.
                synchronized (ClientSupervisor.getConnections(owner)) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ConnectionRecord connection = (ConnectionRecord) ClientSupervisor.getConnections(owner).get(key);
                    // A missing or busy record is left alone, so a message for it does nothing.
                    if (connection != null && connection.isIdle()) {
                        if (connection.isBound()) {
                            // An idle record that is not bound is only removed from the map.
                            connection.unbind("GmsClientSupervisor");
                        }
                        ClientSupervisor.getConnections(owner).remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (ClientSupervisor.getConnections(owner)) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ConnectionRecord connection = (ConnectionRecord) ClientSupervisor.getConnections(owner).get(key);
                    // Only a record in state 3 is handled; in any other state the message is
                    // ignored.
                    if (connection != null && connection.getState() == 3) {
                        // The new Exception puts the current stack trace into the log.
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                        ComponentName componentName = connection.getComponentName();
                        // The name falls back from the record to the key, then to the key's
                        // package with the class name "unknown".
                        if (componentName == null) {
                            componentName = key.getComponentName();
                        }
                        if (componentName == null) {
                            String packageName = key.getPackageName();
                            Checks.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        // The record is told it was disconnected, using whichever name was found.
                        connection.onServiceDisconnected(componentName);
                    }
                }
                return true;
            // Returning false lets the Handler pass the message on to its own handleMessage.
            default:
                return false;
        }
    }

    SupervisorHandlerCallback(ClientSupervisor set, SupervisorAccess callback) {
        owner = set;
    }
}
