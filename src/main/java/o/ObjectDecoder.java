package o;

/**
 * Decodes one object into another.
 */
public interface ObjectDecoder {
    Object decode(Object argument);
}
