package o;

/**
 * Stand-in for the failure of the JSON library's deserializers (see o.Deserializer): a value could
 * not be read; it carries the cause.
 */
public class DeserializationException extends RuntimeException {
    public DeserializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
