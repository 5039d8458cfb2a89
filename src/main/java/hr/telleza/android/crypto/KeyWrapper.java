package hr.telleza.android.crypto;

import javax.crypto.Cipher;

import support.KeyInfo;
import support.KeyMaterial;

public interface KeyWrapper {
    KeyMaterial wrapKey(String alias, Cipher cipher);

    KeyMaterial unwrapKey(String alias, KeyMaterial blob);

    void putKeys(String alias, KeyMaterial publicKeyBlob, KeyMaterial privateKeyBlob);

    void putKeysWrapped(String alias, KeyMaterial publicKeyBlob, KeyMaterial privateKeyBlob, Cipher wrappingCipher);

    boolean hasKey(String alias);

    boolean isKeyLocked(String alias);

    KeyInfo getKeyInfo(String alias);

    void removeKey(String alias);
}
