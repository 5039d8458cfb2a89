// Stand-in for the service connection of Play services' measurement service client (carried under the
// name o.MeasurementServiceConnection), called members only: it belongs to one client.
package o;

public class MeasurementServiceConnection {
    final MeasurementServiceClient client;

    public MeasurementServiceConnection(MeasurementServiceClient client) {
        this.client = client;
    }
}
