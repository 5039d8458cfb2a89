/*
 * Map subtype that declares an empty, generic, abstract nested Builder.
 */
package app;

import java.util.Map;

public interface ExtendedMap<K, V>
        extends
        Map<K, V> {
    abstract class Builder<bound
            extends
            ExtendedMap<K, V>,
            K, V> {
    }
}
