package crypto;

import java.security.Key;

/**
 * A source of keys of type K.
 */
public interface KeySource<K extends Key> {
}
