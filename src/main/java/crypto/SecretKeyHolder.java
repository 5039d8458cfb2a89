/*
 * Fixes KeyContainer to SecretKey and adds no members.
 */
package crypto;

import javax.crypto.SecretKey;

public interface SecretKeyHolder extends KeyContainer<SecretKey> {
}
