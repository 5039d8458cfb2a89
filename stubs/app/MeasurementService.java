// Stand-in for Play services measurement's remote service interface (IMeasurementService; not served),
// under the name the app carried it as: the calls that app.MeasurementServiceStub hands each transaction to.
package app;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    void logEvent(EventParcel event, AppInfoParcel app);

    void setUserProperty(AttributeParcel attribute, AppInfoParcel app);

    void handleAppLaunch(AppInfoParcel app);

    void logEventForPackage(EventParcel event, String packageName, String origin);

    void resetData(AppInfoParcel app);

    List getAllUserProperties(AppInfoParcel app, boolean includeInternal);

    byte[] serializeEvent(EventParcel event, String packageName);

    void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName);

    String getAppInstanceId(AppInfoParcel app);

    void setConditionalProperty(ConditionalPropertyParcel property, AppInfoParcel app);

    void addConditionalProperty(ConditionalPropertyParcel property);

    List getUserProperties(String origin, String name, boolean includeInternal, AppInfoParcel app);

    List getUserPropertiesForPackage(String packageName, String origin, String name, boolean includeInternal);

    List getConditionalProperties(String origin, String name, AppInfoParcel app);

    List getConditionalPropertiesForPackage(String packageName, String origin, String name);

    void handleAppSync(AppInfoParcel app);

    void setConfig(Bundle config, AppInfoParcel app);

    void handleConsent(AppInfoParcel app);
}
