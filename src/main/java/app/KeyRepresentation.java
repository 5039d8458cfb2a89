package app;

import java.security.Key;

/**
 * The stored form of a key of type D.
 */
public interface KeyRepresentation<D extends Key> {
}
