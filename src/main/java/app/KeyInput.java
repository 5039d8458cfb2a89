package app;

/**
 * The input a {@link KeyDeserializer} takes a key from.
 */
public interface KeyInput {
}
