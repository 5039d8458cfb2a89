/*
 * A KeyCodec that can rebuild a SecretKey from a KeyRepresentation and may throw
 * ClassNotFoundException while doing so.
 */
package app;

import java.security.Key;

import javax.crypto.SecretKey;

public interface SecretKeySource<E extends Key, D extends Key> extends KeyCodec {
  SecretKey getSecretKey(KeyRepresentation<D> representation) throws ClassNotFoundException;
}
