/*
 * Binds getFullDocumentImage to elliptic-curve private and public key types and
 * extractAddressNativeGet.
 */
package o;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

public interface extractLastNameNativeSet extends getFullDocumentImage<ECPrivateKey, ECPublicKey, extractAddressNativeGet> {
}
