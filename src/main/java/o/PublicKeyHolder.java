/*
 * Narrows KeyHolder to public key types and adds no members.
 */
package o;

import java.security.PublicKey;

public interface PublicKeyHolder<E extends PublicKey> extends KeyHolder<E> {
}
