/*
 * Maps a FactoryInput to a FactoryResult parameterized by T and Y.
 */
package o;

public interface KeyDeserializerFactory<T, Y> {
    FactoryResult<T, Y> provide(FactoryInput input);
}
