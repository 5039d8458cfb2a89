package o;

/**
 * A value carried to its reader.
 */
public interface Payload<T> {
    T read();
}
