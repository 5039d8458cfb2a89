package hr.telleza.android.crypto;

/**
 * Holds the key that biometric operations of the token library use (o.BiometricContext keeps one).
 */
public interface KeyHolder {
}
