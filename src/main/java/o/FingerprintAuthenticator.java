package o;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import hr.telleza.android.crypto.CipherProvider;

/**
 * Fingerprint authentication through the platform's FingerprintManager (API 23 and later), with
 * the ciphers of the given provider and the device's keyguard.
 */
final class FingerprintAuthenticator implements Capability {
    final CipherProvider ciphers;
    final FingerprintManager fingerprintManager;
    final KeyguardManager keyguardManager;

    FingerprintAuthenticator(CipherProvider ciphers, FingerprintManager fingerprintManager, KeyguardManager keyguardManager) {
        this.ciphers = ciphers;
        this.fingerprintManager = fingerprintManager;
        this.keyguardManager = keyguardManager;
    }
}
