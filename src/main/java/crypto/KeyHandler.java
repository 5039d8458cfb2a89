package crypto;

import java.security.Key;

/**
 * Handles keys of type V.
 */
public interface KeyHandler<V extends Key> {
}
