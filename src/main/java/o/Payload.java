package o;

/**
 * A value carried to its reader.
 */
interface Payload<T> {
    T read();
}
