package o;

/**
 * The input a KeyDeserializerFactory maps to its result.
 */
public interface FactoryInput {
}
