/*
 * Narrows KeySource to RSAPublicKey and adds no members.
 */
package crypto;

import java.security.interfaces.RSAPublicKey;

public interface RsaPublicKeySource
        extends KeySource<RSAPublicKey> {
}
