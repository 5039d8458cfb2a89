// Stand-in for the device-security SDK's check callback as the app carried it (o.RootDetector calls
// it): takes a check's result flags, then the report of its findings (app.DetectionCheck.describe).
package o;

public interface SecurityCheckCallback {
    void onResults(Boolean[] results);

    void onReport(String report);
}
