// Stand-in for Google Play services' API description (carried under this name): only the client side
// that callers use, whether a client needs Play services of at least some version.
package o;

public final class ServiceApi {
    private ServiceApi() {
    }

    public interface Client {
        boolean requiresAvailabilityCheck();

        int getMinVersion();
    }
}
