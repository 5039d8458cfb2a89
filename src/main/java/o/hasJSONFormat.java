package o;

/**
 * Takes the values handed to it one at a time (a trim-memory level, a configuration...).
 */
public interface hasJSONFormat<T> {
    void write(T value);
}
