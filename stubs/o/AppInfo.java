// Stand-in for the Play-services measurement SDK's app metadata (not served), under the name the
// app's copies reach it by (o.ConsentUpdateTask): the app's package and the consent setting it sends.
package o;

final class AppInfo {
    final String packageName;
    final String consentSetting;

    AppInfo(String packageName, String consentSetting) {
        this.packageName = packageName;
        this.consentSetting = consentSetting;
    }
}
