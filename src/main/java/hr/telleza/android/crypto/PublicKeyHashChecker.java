/*
 * Checks a certificate chain by hashing the encoded public key of the chain's first certificate,
 * rather than the whole certificate, then matches the hex form as CertificateFingerprintChecker
 * does. A certificate reissued with the same key therefore still matches. Digest or getIban
 * failures count as no match.
 */
package hr.telleza.android.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import o.getIban;
import o.setDateFormats;

public final class PublicKeyHashChecker implements CertificateChecker {

    private final List<setDateFormats> trustedHashes;

    @Override
    public final boolean matches(Certificate[] certificateChain) {
        try {
            // lets the catch below name getIban, which the calls below may throw undeclared
            if (false) {
                throw (getIban) null;
            }
            // Encoding the public key throws no CertificateEncodingException, so the catch lists
            // only the digest and getIban failures.
            byte[] serverCertificate = certificateChain[0].getPublicKey().getEncoded();
            setDateFormats hexFingerprint =
                    setDateFormats.MediaBrowserCompatCustomActionResultReceiver(HexEncoder.encode(Digests.digest2(serverCertificate)));
            return trustedHashes.contains(hexFingerprint.read()) || trustedHashes.contains(hexFingerprint.IconCompatParcelizer());
        } catch (NoSuchAlgorithmException | getIban e) {
            return false;
        }
    }

    public PublicKeyHashChecker(List<setDateFormats> hashes) {
        // Copied so that the caller's list cannot change the trusted set afterwards.
        trustedHashes = new ArrayList<setDateFormats>(hashes);
    }
}
