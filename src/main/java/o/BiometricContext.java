/*
 * Bundles a KeyHolder with the platform KeyguardManager and FingerprintManager in final fields
 * that the package-private constructor sets once, as a BiometricOperations implementation.
 */
package o;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import hr.telleza.android.crypto.KeyHolder;

/**
 * Holds the key holder and the system services used for biometric operations
 */
final class BiometricContext implements BiometricOperations
{
    private final KeyHolder keyHolder;
    private final KeyguardManager keyguardManager;
    private final FingerprintManager fingerprintManager;

    /**
     * The parameter order (key holder, fingerprint manager, keyguard manager) differs from the
     * field order, so callers must pass the fingerprint manager second.
     */
    BiometricContext(KeyHolder keyHolder, FingerprintManager fingerprintManager, KeyguardManager keyguardManager)
    {
        this.keyHolder = keyHolder;
        this.fingerprintManager = fingerprintManager;
        this.keyguardManager = keyguardManager;
    }
}
