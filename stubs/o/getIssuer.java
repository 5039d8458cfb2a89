// Stand-in for a JWT library's key request (jjwt's DefaultKeyRequest<T>: a payload with the crypto
// provider, random source, JWE header and encryption algorithm), under the name the app carried it as;
// not served.
package o;

import java.security.Provider;
import java.security.SecureRandom;

public abstract class getIssuer<T> {
    protected final T payload;
    protected final Provider provider;
    protected final SecureRandom random;
    protected final getPostalCode header;
    protected final LegacyBlinkCardRecognizerTemplateResult algorithm;

    protected getIssuer(T payload, Provider provider, SecureRandom random, getPostalCode header,
                        LegacyBlinkCardRecognizerTemplateResult algorithm) {
        if (payload instanceof byte[]) {
            RemoteActionCompatParcelizer((byte[]) payload);
        }
        if (header == null) {
            throw new IllegalArgumentException("JweHeader cannot be null.");
        }
        if (algorithm == null) {
            throw new IllegalArgumentException("AeadAlgorithm argument cannot be null.");
        }
        this.payload = payload;
        this.provider = provider;
        this.random = random;
        this.header = header;
        this.algorithm = algorithm;
    }

    /** Checks a byte payload; by default it may be neither null nor empty. */
    protected void RemoteActionCompatParcelizer(byte[] payload) {
        if (payload == null || payload.length == 0) {
            throw new IllegalArgumentException("payload byte array cannot be null or empty.");
        }
    }
}
