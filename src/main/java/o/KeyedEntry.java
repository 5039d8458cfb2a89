package o;

/**
 * An entry of a lookup table: a value of type V filed under a key of type K.
 */
public interface KeyedEntry<K, V> {
}
