package o;

/**
 * Encodes one object into another.
 */
public interface ObjectEncoder {
    Object encode(Object argument);
}
