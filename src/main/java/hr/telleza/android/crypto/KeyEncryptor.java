/*
 * Opens a protected key package from a session. It parses the header, derives a secret key from
 * the session payload with the package's salt, iteration count and key length, then unwraps the
 * encryption key and every key record with that key. Each record's key is then split by KeyDeriver
 * into a MAC part and a key part. Before returning the key list it checks an HMAC over the session
 * key and nonce, and then each record's MAC.
 */
package hr.telleza.android.crypto;

import java.security.Key;
import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import common.SecureText;

public final class KeyEncryptor {
    public KeyEncryptor() {
    }

    public final KeyList protect(SessionConfig session) {
        ParsedKeyPackage keyPackage = new KeyPackageParser().parse(session.getHeader());
        KeyDerivationParams derivationParams = keyPackage.getDerivationParams();
        PasswordKeySpec keySpec = new PasswordKeySpec(session.getPayload().toString(), derivationParams.getSalt(), derivationParams.getIterationCount(), derivationParams.getKeyLength());
        KeyHelper.create();
        SecretKey localKey = KeyHelper.deriveKey(keySpec);
        KeyEncryptionSpec encryptionSpec = keyPackage.getEncryptionSpec();
        // The same derived key unwraps both the package's encryption key and every record below.
        encryptionSpec.setDecryptedKey(new KeyUnwrapper(encryptionSpec.getAlgorithm(), localKey).unwrap(encryptionSpec.getEncryptedKey()));
        KeyList keyList = keyPackage.getKeyList();
        for (KeyRecord record : keyList.getKeys()) {
            record.setValue(new KeyUnwrapper(record.getAlgorithm(), localKey).unwrap(record.getEncryptedValue()));
        }
        keyPackage.setKeyList(keyList);
        AuthConfig authConfig = session.getSignature();
        keyList = keyPackage.getKeyList();
        MacSecret macSecret = keyPackage.getMacSecret();
        for (KeyRecord record : keyList.getKeys()) {
            byte[] arrayOfByte = record.getKey().getEncoded();
            // The third argument to derive is a default from a new AuthConfig when the record's
            // resolved type equals defaultType; otherwise it is the signature config's value for
            // the record's name.
            int i = SecureText.resolve(record.getType()).equals(((ParserConfigs.IbanConfigs) null).defaultType) ? new AuthConfig().getDefaultValue() : authConfig.getValue(record.getName());
            KeyDeriver.Result derived = new KeyDeriver().derive(arrayOfByte, DigestAlgorithm.SHA256.getAlgorithmName(), i);
            // Every record overwrites the one MacSecret's MAC key, so with several records the
            // HMAC check below uses the last record's MAC part.
            macSecret.setMacKey(derived.getMacPart());
            record.setValue(derived.getKeyPart());
        }
        MacSecret checkedSecret = keyPackage.getMacSecret();
        SecretKeySpec localSecretKeySpec = new SecretKeySpec(checkedSecret.getMacKey(), "HmacSHA256");
        HmacSigner2 signer = HmacSigner2.create(checkedSecret.getAlgorithm(), localSecretKeySpec);
        String str1 = session.getSessionKey().toString();
        String str2 = session.getNonce().toString();
        // Arrays.equals compares contents, so a computed MAC that differs in any byte or in length
        // throws MacVerificationException.
        if (!Arrays.equals(checkedSecret.getExpectedMac(), signer.computeMac(str1, str2))) {
            throw new MacVerificationException();
        }
        // Record MACs are checked only after the package HMAC has matched.
        if (!verifyEntries(keyPackage.getKeyList().getKeys(), keyPackage.getEncryptionSpec().getKeyType(), keyPackage.getEncryptionSpec().getKey())) {
            throw new KeyVerificationException();
        }
        return keyPackage.getKeyList();
    }

    /**
     * Returns true for an empty list and false at the first record whose MAC does not verify. A
     * new verifier is created for each record from the same type and key.
     */
    private static boolean verifyEntries(List<KeyRecord> paramList, KeyType paramType, Key paramKey) {
        for (KeyRecord record : paramList) {
            HmacVerifier verifier = HmacVerifier.create(paramType, paramKey);
            if (!verifier.verify(record.getEncryptedValue(), record.getMac())) {
                return false;
            }
        }
        return true;
    }
}
