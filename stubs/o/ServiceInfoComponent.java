// Stand-in for Play services' measurement service-info part (carried under this name): the version of
// the Play services measurement service. No Play services run here, so the version is 0.
package o;

public final class ServiceInfoComponent extends MeasurementComponent {
    public ServiceInfoComponent(MeasurementHost host) {
        super(host);
    }

    public long getServiceVersion() {
        return 0L;
    }
}
