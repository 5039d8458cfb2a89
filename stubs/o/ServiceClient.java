// Stand-in for Play services' client of a bound service (BaseGmsClient), under the name the app
// carried it as: it answers the service interface it is connected to, or null while not connected.
// No Play services run here.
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
}
