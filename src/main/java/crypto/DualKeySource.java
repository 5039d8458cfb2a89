package crypto;

import java.security.Key;

/**
 * A key source with two key slots, of types A and B.
 */
public interface DualKeySource<A extends Key, B extends Key> {
}
