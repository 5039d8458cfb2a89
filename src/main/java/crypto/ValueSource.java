package crypto;

/**
 * A source of plain values of type V.
 */
public interface ValueSource<V> {
}
