// Stand-in for Play services measurement's consent parsing (carried under the name o.StorageConsent): reads the storage consent of an app request
// from its encoded form ("G1" and one character per consent type), handing on to app.ConsentSettings.
package o;

import app.ConsentSettings;

public final class StorageConsent {
    private StorageConsent() {
    }

    public static ConsentSettings parse(String encoded) {
        return ConsentSettings.decode(encoded);
    }
}
