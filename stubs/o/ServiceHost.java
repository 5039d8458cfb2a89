// Stand-in for a Play services / Firebase measurement internal (not served), under the name the app
// carried it as (o.ServiceHost): the host that holds a remote service, which must be made ready
// before its API is called. Called members only.
package o;

public class ServiceHost {
    private final Service service;

    public ServiceHost(Service service) {
        this.service = service;
    }

    public static Service getService(ServiceHost host) {
        return host.service;
    }

    /** The remote service: made ready, then its API is called. */
    public interface Service {
        void ensureReady();

        Api getApi();
    }

    /** The service's API, called with three strings. */
    public interface Api {
        Object invoke(String first, String second, String third);
    }
}
