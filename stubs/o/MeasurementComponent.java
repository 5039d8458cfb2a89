// Stand-in for a part of Play services' measurement SDK (carried under this name): each part keeps the
// host it works in.
package o;

public abstract class MeasurementComponent {
    final MeasurementHost host;

    protected MeasurementComponent(MeasurementHost host) {
        this.host = host;
    }
}
