/*
 * Pairs a key of type K with the content, provider, random source and other values passed up to
 * getIssuer. Construction fails with IllegalArgumentException when the key is null, so getKey
 * never returns null.
 */
package o;

import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;

public final class getFirstSideFullDocumentImage<K extends Key> extends getIssuer<byte[]> implements AustraliaDlBackRecognizer<K> {
    private final K key;

    public getFirstSideFullDocumentImage(byte[] content, Provider provider, SecureRandom random, getPostalCode code,
                                         LegacyBlinkCardRecognizerTemplateResult result, K key) {
        super(content, provider, random, code, result);
        if (key == null) {
            throw new IllegalArgumentException("decryption key cannot be null.");
        } else {
            this.key = key;
        }
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    protected final void RemoteActionCompatParcelizer(byte[] encryptedKey) {
        // Only null is rejected; an empty array is accepted, and the bytes are not used here.
        if (encryptedKey == null) {
            throw new IllegalArgumentException("encrypted key bytes cannot be null (but may be empty.");
        }
    }
}
