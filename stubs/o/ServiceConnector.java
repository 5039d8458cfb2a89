// Stand-in for the Play-services measurement SDK's service connection (not served), under the name
// the app's copy reaches it by (o.ConnectRunnable): the connection of a measurement client to the
// measurement service, with its connecting flag; the client keeps the service it was handed.
package o;

final class ServiceConnector {
    final Client client;
    private boolean connecting;

    ServiceConnector(Client client) {
        this.client = client;
    }

    /** Sets whether the connection is under way. */
    static void setConnecting(ServiceConnector connector, boolean connecting) {
        connector.connecting = connecting;
    }

    /** The measurement client: connected once it holds a service. */
    static final class Client {
        final FloatNode.Services host;
        private RemoteService service;

        Client(FloatNode.Services host) {
            this.host = host;
        }

        boolean isConnected() {
            return service != null;
        }

        void setService(RemoteService service) {
            this.service = service;
        }
    }
}
