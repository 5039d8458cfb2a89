package crypto;

import java.security.Key;

/**
 * Holds keys of type K.
 */
public interface KeyContainer<K extends Key> {
}
