// Stand-in for the app record of Play services' measurement service (carried under the name
// o.AppMetadata): it keeps the app instance id it was made with.
package o;

public class AppMetadata {
    private final String appInstanceId;

    public AppMetadata(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
