package o;

/**
 * Turns a value of type T into its encoded form R.
 */
public interface ValueEncoder<T, R> {
    R encode(T value);
}
