/*
 * Stores a CapabilityProvider and a CryptoConfig given to its constructor in final fields.
 */
package o;

import hr.telleza.android.crypto.CryptoConfig;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;

public final class ErrorCodeMapper implements ErrorCodeSource {
    private final CapabilityProvider capabilities;
    private final CryptoConfig config;

    // The map is built but never stored.
    static {
        AbstractMap hashMap = new HashMap();
        hashMap.put(-2, -102);
        hashMap.put(1, -104);
        hashMap.put(11, -103);
        hashMap.put(12, -102);
        hashMap.put(15, -99);
        Collections.unmodifiableMap(hashMap);
    }

    /**
     * Neither argument is checked for null, and both are kept exactly as given.
     */
    public ErrorCodeMapper(CapabilityProvider capabilities, CryptoConfig config) {
        this.capabilities = capabilities;
        this.config = config;
    }
}
