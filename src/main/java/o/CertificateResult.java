package o;

/**
 * The result an ICertificateCallback receives.
 */
public class CertificateResult {
}
