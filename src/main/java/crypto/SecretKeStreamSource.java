/*
 * A DualKeySource with SecretKey for both key types, also tagged SymmetricMarker.
 */
package crypto;

import javax.crypto.SecretKey;

public interface SecretKeStreamSource extends DualKeySource<SecretKey, SecretKey>,
        SymmetricMarker {
}
