package crypto;

import java.security.PublicKey;

/**
 * Handles public keys of type L.
 */
public interface PublicKeyHandler<L extends PublicKey> {
}
