/*
 * Feeds extra bytes into a digest without writing them anywhere.
 */
package o;

public interface DigestUpdater {
    void updateDigest(byte[] bArr);
}
