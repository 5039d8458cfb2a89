/*
 * Runnable that holds the ServiceConnector's lock while it clears the connecting flag and, if the
 * client is not yet connected, logs the connection and hands the RemoteService to the client.
 */
package o;

final class ConnectRunnable implements Runnable
{
    final ServiceConnector factory;
    final RemoteService id;
    
    ConnectRunnable(final ServiceConnector factory, final RemoteService id) {
        this.factory = factory;
        this.id = id;
    }
    
    @Override
    public final void run() {
        // Locking the connector serialises this step with other code synchronized on the same
        // object.
        synchronized (this.factory) {
            ServiceConnector.setConnecting(this.factory, false);
            if (!this.factory.client.isConnected()) {
                this.factory.client.host.getLogger().verbose().log("Connected to service");
                this.factory.client.setService(this.id);
            }
        }
    }
}
