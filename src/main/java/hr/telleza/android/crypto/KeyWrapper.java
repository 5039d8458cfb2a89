/*
 * Declares how key material is stored by string alias: wrapping and unwrapping with a Cipher,
 * storing public and private blobs plainly or wrapped, checking presence and lock state, reading
 * key info, and removal.
 */
package hr.telleza.android.crypto;

import javax.crypto.Cipher;

import shared.KeyBytes;
import shared.KeyMaterial;

public interface KeyWrapper {
    KeyMaterial wrapKey(String alias, Cipher cipher);

    KeyMaterial unwrapKey(String alias, KeyMaterial blob);

    void putKeys(String alias, KeyMaterial publicKeyBlob, KeyMaterial privateKeyBlob);

    void putKeysWrapped(String alias, KeyMaterial publicKeyBlob, KeyMaterial privateKeyBlob, Cipher wrappingCipher);

    boolean hasKey(String alias);

    boolean isKeyLocked(String alias);

    KeyBytes getKeyInfo(String alias);

    void removeKey(String alias);
}
