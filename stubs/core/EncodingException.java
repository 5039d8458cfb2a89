package core;

/** Stand-in for the Firebase encoders' failure: no encoder for a type. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
