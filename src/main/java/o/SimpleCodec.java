package o;

/**
 * The codec of one value type, converting its values with the given converter.
 */
public final class SimpleCodec<T> implements Codec<T, Object> {
    final Class<T> type;
    final ValueConverter converter;

    public SimpleCodec(Class<T> type, ValueConverter converter) {
        this.type = type;
        this.converter = converter;
    }
}
