// Stand-in for the app request parcel of Play services' measurement service (carried under the name
// o.AppRequest): it carries the encoded consent settings and storage consent put into it.
package o;

public class AppRequest {
    public final String consentSetting;
    public final String storageConsent;

    public AppRequest(String consentSetting, String storageConsent) {
        this.consentSetting = consentSetting;
        this.storageConsent = storageConsent;
    }
}
