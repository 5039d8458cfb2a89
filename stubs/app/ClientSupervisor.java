// Stand-in for Play services' client supervisor (GmsClientSupervisor's implementation; not served),
// under the name the app carried it as: its bound service connections, by the key of the service.
package app;

import java.util.HashMap;
import java.util.Map;

public final class ClientSupervisor {
    private final Map<ConnectionKey, ConnectionRecord> connections = new HashMap<>();

    static Map<ConnectionKey, ConnectionRecord> getConnections(ClientSupervisor supervisor) {
        return supervisor.connections;
    }
}
