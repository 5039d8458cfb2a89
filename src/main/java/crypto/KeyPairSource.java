/*
 * Specializes KeyPairProvider so its third type argument is a PublicKeyHandler for L.
 */
package crypto;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairSource<K extends PrivateKey, L extends PublicKey>
        extends KeyPairProvider<K, L, PublicKeyHandler<L>> {
}
