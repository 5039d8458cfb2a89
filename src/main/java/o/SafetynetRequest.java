/*
 * Plain holder for the fields sent to validate a SafetyNet attestation: endpoint URL, access key,
 * tenant id, device id and the JWS response string. Callers must pass tenantId third, ahead of
 * androidId, because the constructor's argument order differs from the field order.
 */
package o;

public final class SafetynetRequest {
    public String url;
    public String accessKey;
    public String androidId;
    public String jwsResponse;
    public String tenantId;

    public SafetynetRequest(String url, String accessKey, String tenantId, String androidId, String jwsResponse) {
        this.url = url;
        this.accessKey = accessKey;
        this.tenantId = tenantId;
        this.androidId = androidId;
        this.jwsResponse = jwsResponse;
    }

    /**
     * Output labels the object ValidateSafetynetRequest and prints the tenant last, as tenantID.
     */
    public final String toString() {
        return "ValidateSafetynetRequest{url='" + this.url + '\'' + ", accessKey='" + this.accessKey + '\'' + ", androidId='" + this.androidId + '\'' + ", jwsResponse='" + this.jwsResponse + '\'' + ", tenantID='" + this.tenantId + '\'' + '}';
    }
}
