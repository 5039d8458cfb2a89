package crypto;

import java.security.Key;

/**
 * A source of values of type V keyed by keys of type K.
 */
public interface KeyedSource<V, K extends Key> {
}
