package o;

/**
 * Converts big integers for their {@link SimpleCodec}: the factory makes them from what the
 * underlying converter reads.
 */
public final class BigIntegerSerializer implements ValueConverter {
    final BigIntegerFactory factory;
    final ValueConverter converter;

    public BigIntegerSerializer(BigIntegerFactory factory, ValueConverter converter) {
        this.factory = factory;
        this.converter = converter;
    }
}
