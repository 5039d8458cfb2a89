/*
 * CipherProvider with no key store behind it: every query answers false and both cipher getters
 * return null, so a caller holding it finds keys unavailable instead of getting an exception. No
 * method throws or keeps state.
 */
package hr.telleza.android.crypto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.crypto.Cipher;

public final class NullKeyProvider implements CipherProvider {

    @Override
    public final boolean isAvailable() {
        return false;
    }

    /**
     * Returns false instead of throwing, unlike KeyStoreProvider, whose createKey either returns
     * true or throws.
     */
    @Override
    public final boolean createKey(@NonNull String keyName, boolean invalidateOnBiometricChange,
                             @NonNull SecureStorageType secureStorageType) {
        return false;
    }

    @Override
    public final boolean containsKey(@NonNull String keyName) {
        return false;
    }

    @Override
    @Nullable
    public final Cipher getEncryptCipher(@NonNull String keyName) {
        return null;
    }

    @Override
    @Nullable
    public final Cipher getDecryptCipher(@NonNull String keyName) {
        return null;
    }

    @Override
    public final boolean isInitialized() {
        return false;
    }
}
