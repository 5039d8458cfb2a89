package crypto;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Provides a key pair: private keys K, public keys L, whose public half is handled by H.
 */
public interface KeyPairProvider<K extends PrivateKey, L extends PublicKey, H> {
}
