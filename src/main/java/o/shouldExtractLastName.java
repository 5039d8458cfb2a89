/*
 * Declares a single accessor for a java.security.Key of type K.
 */
package o;

import java.security.Key;

public interface shouldExtractLastName<K extends Key> {
    K getKey();
}
