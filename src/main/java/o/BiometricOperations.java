package o;

/**
 * What the token library does with the fingerprint hardware (o.BiometricContext holds its key and
 * system services).
 */
interface BiometricOperations {
}
