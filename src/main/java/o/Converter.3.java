package o;

/**
 * Converts a source value of type T into a value of type R.
 */
public interface Converter<T, R> {
    R convert(T source);
}
