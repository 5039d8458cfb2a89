/*
 * Parse error for a protocol tag with an invalid wire type.
 */
package o;

public final class InvalidWireTypeException extends ProtocolParseException {
    public InvalidWireTypeException(String str) {
        super("Protocol message tag had invalid wire type.");
    }
}
