package o;

/**
 * What a KeyDeserializerFactory yields, typed by its two parameters.
 */
public interface FactoryResult<T, Y> {
}
