/*
 * Checks a certificate chain against trusted fingerprints. The encoded form of the chain's first
 * certificate is digested with Digests.digest2, hex-encoded and wrapped as a setDateFormats. The
 * chain matches when either the read() or the IconCompatParcelizer() form of that value is in the
 * trusted list. Any digest, encoding or getIban failure counts as no match.
 */
package hr.telleza.android.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

import o.getIban;
import o.setDateFormats;

public final class CertificateFingerprintChecker implements CertificateChecker {

    private final List<setDateFormats> trustedHashes;

    @Override
    public final boolean matches(Certificate[] certificateChain) {
        try {
            // lets the catch below name getIban, which the calls below may throw undeclared
            if (false) {
                throw (getIban) null;
            }
            // Only element 0 of the chain is hashed; the rest of the chain is never examined.
            byte[] serverCertificate = certificateChain[0].getEncoded();
            setDateFormats hexFingerprint =
                    setDateFormats.MediaBrowserCompatCustomActionResultReceiver(HexEncoder.encode(Digests.digest2(serverCertificate)));
            return trustedHashes.contains(hexFingerprint.read()) || trustedHashes.contains(hexFingerprint.IconCompatParcelizer());
        } catch (NoSuchAlgorithmException | CertificateEncodingException | getIban e) {
            return false;
        }
    }

    public CertificateFingerprintChecker(List<setDateFormats> hashes) {
        // The caller's list is copied, so later changes to it do not affect matching.
        trustedHashes = new ArrayList<setDateFormats>(hashes);
    }
}
