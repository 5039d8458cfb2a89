/*
 * Finds the Bouncy Castle security provider when its class is on the classpath and caches the
 * instance it finds.
 */
package app;

import java.security.Provider;
import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

final class SecurityProviders {
    /**
     * The availability check is done once, at class load, so a class added to the classpath later
     * is never seen.
     */
    private static boolean bouncyCastleAvailable = Classes.isAvailable("org.bouncycastle.jce.provider.BouncyCastleProvider");
    private static final AtomicReference<Provider> cachedProvider = new AtomicReference<>();

    /**
     * Returns null when the class is unavailable and the cached provider when there is one.
     * Otherwise it scans the installed providers for an instance of the class and reuses the first
     * match. It creates a new instance only when none is installed, and that new instance is not
     * added to Security.
     */
    public static Provider findBouncyCastle() {
        boolean available = bouncyCastleAvailable;
        Provider provider = null;
        if (!available) {
            return null;
        }
        provider = cachedProvider.get();
        if (provider == null) {
            Class providerClass = Classes.forName("org.bouncycastle.jce.provider.BouncyCastleProvider");
            Provider[] providers = Security.getProviders();
            int length = providers.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    provider = (Provider) Classes.newInstance(providerClass);
                    break;
                }
                Provider provider2 = providers[i];
                if (providerClass.isInstance(provider2)) {
                    provider = provider2;
                    break;
                }
                i++;
            }
            // The provider found or created is cached, so later calls skip the scan.
            cachedProvider.set(provider);
        }
        return provider;
    }
}
