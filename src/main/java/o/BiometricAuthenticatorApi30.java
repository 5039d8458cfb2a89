package o;

import android.hardware.biometrics.BiometricManager;

import hr.telleza.android.crypto.CipherProvider;

/**
 * Biometric authentication through the platform's BiometricManager as API 30 offers it, with the
 * ciphers of the given provider.
 */
final class BiometricAuthenticatorApi30 implements Capability {
    final BiometricManager manager;
    final CipherProvider ciphers;

    BiometricAuthenticatorApi30(BiometricManager manager, CipherProvider ciphers) {
        this.manager = manager;
        this.ciphers = ciphers;
    }
}
