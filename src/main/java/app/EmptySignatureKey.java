/*
 * Singleton cache key whose digest update does nothing, so every use hashes the same, and whose
 * text form is fixed.
 */
package app;

import java.security.MessageDigest;

public final class EmptySignatureKey implements CacheKey {

    private final static EmptySignatureKey INSTANCE = new EmptySignatureKey();

    private EmptySignatureKey() {
    }

    public static EmptySignatureKey getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
