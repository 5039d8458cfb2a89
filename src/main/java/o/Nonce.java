/*
 * Holds either the inputs for a nonce request (endpoint URL, access key, tenant id, device id,
 * package name and certificate digests) or, through the one-argument constructor, a nonce string
 * that was returned. NonceTask reads the request fields to make its call, and toString prints
 * every field, nulls included.
 */
package o;

import java.util.List;

public final class Nonce {
    public String url;
    public String accessKey;
    public String androidId;
    public String packageName;
    public List<String> apkCertificateDigests;
    public String nonce;
    public String tenantId;

    /**
     * Argument order puts tenantId third, ahead of androidId, which differs from the field order.
     */
    public Nonce(String url, String accessKey, String tenantId, String androidId, String packageName, List<String> apkCertificateDigests) {
        this.url = url;
        this.accessKey = accessKey;
        this.tenantId = tenantId;
        this.androidId = androidId;
        this.packageName = packageName;
        this.apkCertificateDigests = apkCertificateDigests;
    }

    /**
     * Leaves every request field null; only nonce is set.
     */
    public Nonce(String nonce) {
        this.nonce = nonce;
    }

    public final String toString() {
        return "Nonce{url='" + this.url + '\'' + ", accessKey='" + this.accessKey + '\'' + ", androidId='" + this.androidId + '\'' + ", packageName='" + this.packageName + '\'' + ", apkCertificateDigests=" + this.apkCertificateDigests + ", nonce='" + this.nonce + '\'' + '}';
    }
}
