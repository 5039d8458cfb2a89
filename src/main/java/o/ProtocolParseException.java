package o;

import java.io.IOException;

/**
 * Thrown when a protocol message cannot be parsed from its wire form.
 */
public class ProtocolParseException extends IOException {
    public ProtocolParseException(String message) {
        super(message);
    }
}
