/*
 * Holds CodecError, a checked exception that carries a Reason (encode failure, decode failure or
 * unknown) next to its message.
 */
package o;

public final class CodecErrors {

    public static final class CodecError extends Exception {
        private final Reason reason;

        public enum Reason {
            ENCODE_FAILED,
            DECODE_FAILED,
            UNKNOWN
        }

        public CodecError(String message, Reason reason) {
            super(message);
            this.reason = reason;
        }
    }
}
