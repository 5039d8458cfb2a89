/*
 * Contract for a source of named keys and ciphers: callers check readiness and key presence,
 * create a key with a storage type, then fetch encrypt or decrypt ciphers by name.
 */
package hr.telleza.android.crypto;

import javax.crypto.Cipher;

import internal.CryptoException;

public interface CipherProvider {

    boolean isInitialized() throws CryptoException;

    boolean isAvailable() throws CryptoException;

    boolean containsKey(final String s) throws CryptoException;

    boolean createKey(final String s, final boolean b, final SecureStorageType secureStorageType);

    Cipher getEncryptCipher(final String s);

    Cipher getDecryptCipher(final String s);
}
