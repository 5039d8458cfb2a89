package hr.telleza.android.crypto;

import java.security.cert.Certificate;

/**
 * A pinning check on a server's certificate chain: answers whether the chain is trusted.
 */
public interface CertificateChecker {
    boolean matches(Certificate[] certificateChain);
}
