/*
 * Wraps a throwable in an unchecked exception with a fixed message.
 */
package o;

final class ExternalCodeException extends RuntimeException {
    ExternalCodeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
