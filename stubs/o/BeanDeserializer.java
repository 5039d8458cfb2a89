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

    /** A connected API client: disconnecting it gives the reason. */
    public interface ConnectedClient {
        void disconnect(String reason);
    }
}
