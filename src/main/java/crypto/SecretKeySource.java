/*
 * A KeyedStreamSource with SecretKey for both type arguments, also tagged SymmetricMarker.
 */
package crypto;

import javax.crypto.SecretKey;

public interface SecretKeySource extends KeyedStreamSource<SecretKey, SecretKey>,
        SymmetricMarker {
}
