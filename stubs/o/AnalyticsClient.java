// Stand-in for the measurement SDK's client, under the name the app carried it as: its tasks reach
// the measurement service it is connected to through getService (no service connects here, so there
// is none and a task that needs one fails plainly).
package o;

public class AnalyticsClient {
    private RemoteMeasurementService service;

    static RemoteMeasurementService getService(AnalyticsClient client) {
        return client.service;
    }
}
