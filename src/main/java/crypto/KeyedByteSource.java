/*
 * Combines KeyedSource and ValueSource, both with byte[] values, under key type K.
 */
package crypto;

import java.security.Key;

public interface KeyedByteSource<K extends Key>
        extends KeyedSource<byte[], K>,
        ValueSource<byte[]> {
}
