package o;

/**
 * The codec of the values of a class, as {@link Codecs#forClass} makes it.
 */
public final class ClassCodec<T> implements Codec<T, Object> {
    final Class<T> type;

    public ClassCodec(Class<T> type) {
        this.type = type;
    }
}
