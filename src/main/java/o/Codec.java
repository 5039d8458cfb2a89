package o;

/**
 * Turns values of type T to and from their encoded form R; {@link Codecs} holds the codecs of the
 * common types.
 */
public interface Codec<T, R> {
}
