// Stand-in for a type of the Microblink scanning SDK, under the name the app carried it as
// (o.VehicleClassProvider): its Provider interface is implemented by o.OwnerAnonymizationMode,
// which calls none of its members.
package o;

public final class VehicleClassProvider {
    private VehicleClassProvider() {
    }

    public interface Provider<P> {
    }
}
