package app;

/**
 * Receives one value, such as a new Configuration.
 */
public interface ValueConsumer<T> {
    void accept(T value);
}
