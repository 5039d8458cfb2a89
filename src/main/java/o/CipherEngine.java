/*
 * Contract for a closeable cipher with a block size that encrypts and decrypts byte arrays along
 * with associated data.
 */
package o;

import java.io.Closeable;

public interface CipherEngine extends Closeable {
    public abstract int getBlockSize();
    public abstract byte[] encrypt(byte[] plainText, byte[] associatedData);
    public abstract byte[] decrypt(byte[] cipherText, byte[] associatedData);
}
