/*
 * A Map that adds forKey, a lookup that takes a typed key.
 */
package o;

import java.util.Map;

public interface anonymizeIbanNativeSet<K, V> extends Map<K, V> {
    V forKey(K k);
}
