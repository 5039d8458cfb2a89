package o;

/** A secret value could not be read or kept: its bytes are gone (wiped) or were never given. */
public class SecureDataException extends Exception {
    public SecureDataException(String message) {
        super(message);
    }
}
