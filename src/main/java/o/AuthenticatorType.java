package o;

/**
 * The ids of the authenticators that AuthenticatorFactory builds.
 */
public interface AuthenticatorType {
    /** Fingerprint through the compat helper. */
    int FINGERPRINT = 1;

    /** The platform's biometric prompt (API 29 and later). */
    int BIOMETRIC = 2;
}
