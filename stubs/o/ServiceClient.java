// Stand-in for Play services' client of a bound service (BaseGmsClient), under the name the app
// carried it as: it answers the service interface it is connected to, or null while not connected.
// No Play services run here. A measurement client also keeps the core it works for (host), hands user
// properties to its connected service and notes when the service was last used.
package o;

public abstract class ServiceClient {
    private Object service;

    /** The connected service interface, or null while none is connected. */
    public Object getService() {
        return service;
    }

    protected void setService(Object service) {
        this.service = service;
    }

    /** The measurement core the client works for (its log), null until one is attached. */
    DataManager host;

    private long lastUsed;

    /** The connected service of the client when it is the measurement service, else null. */
    static RemoteService getService(ServiceClient client) {
        Object connected = client.getService();
        return connected instanceof RemoteService ? (RemoteService) connected : null;
    }

    /** Hands the app's user property (null: clear it) to the connected service. */
    void sendUserProperty(RemoteService remote, UserProperty property, AppInfo app) {
        remote.setUserProperty(property, app);
    }

    /** The connection state: 1 (disconnected) until a service is connected. */
    private int connectionState = 1;

    /**
     * Moves the client to a connection state with the service it now holds (null when disconnected);
     * the name is the accessor name its callers use.
     */
    public static void access$2600(ServiceClient client, int state, Object service) {
        client.connectionState = state;
        client.setService(service);
    }

    /** Notes that the service has just been used (the time it idles from). */
    void onServiceUsed() {
        lastUsed = android.os.SystemClock.elapsedRealtime();
    }
}
