/*
 * Reports whether a secret key is held inside secure hardware. It asks the keystore provider's
 * SecretKeyFactory for the key's KeyInfo and reads its isInsideSecureHardware flag.
 */
package hr.telleza.android.crypto;

import android.security.keystore.KeyInfo;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public final class SecureHardwareChecker implements KeyChecker {
    @Override
    public final boolean checkKey(SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchProviderException {
        SecretKeyFactory instance = SecretKeyFactory.getInstance(secretKey.getAlgorithm(), ParserConfigs.keyStoreProvider.toString());
        try {
            // If the factory cannot produce a KeyInfo for this key, the result is false rather
            // than an error. Missing algorithm or provider exceptions still propagate to the
            // caller.
            KeyInfo cast = (KeyInfo) KeyInfo.class.cast(instance.getKeySpec(secretKey, KeyInfo.class));
            if (cast != null) {
                return cast.isInsideSecureHardware();
            }
            return false;
        } catch (InvalidKeySpecException ignored) {
        }
        return false;
    }
}
