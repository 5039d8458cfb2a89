package o;

import hr.telleza.android.crypto.CipherProvider;

/**
 * Fingerprint authentication through the compat helper, with the ciphers of the given provider.
 */
final class FingerprintCompatAuthenticator implements Capability {
    final FingerprintHelper helper;
    final CipherProvider ciphers;

    FingerprintCompatAuthenticator(FingerprintHelper helper, CipherProvider ciphers) {
        this.helper = helper;
        this.ciphers = ciphers;
    }
}
