// Stand-in for Play services' API-manager connection of one client, under the name the app carried it
// as (o.BeanDeserializer): it keeps the client it connects, which o.BasicDeserializerFactoryContainerDefaultMappings
// disconnects once the user signed out. No Play services run here, so nothing makes one.
package o;

public class BeanDeserializer {
    private final ConnectedClient client;

    public BeanDeserializer(ConnectedClient client) {
        this.client = client;
    }

    static ConnectedClient getClient(BeanDeserializer connection) {
        return connection.client;
    }

    /** The client this connection connects, as the API calls run against it. */
    public ConnectedClient MediaBrowserCompatMediaItem() {
        return client;
    }

    /** The no-argument call o.VolumeInfoRunnable posts to the connection (kept under its carried
     *  name: which connection call it is is not known); with no Play services behind it, it does nothing. */
    void notifyVolumeInfo() {
    }

    /** A connected API client: disconnecting it gives the reason. */
    public interface ConnectedClient {
        void disconnect(String reason);
    }
}
