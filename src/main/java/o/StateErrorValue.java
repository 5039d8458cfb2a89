/*
 * Immutable error value pairing an int code with a cause that may be null, compared by value
 * against any StateHolder.StateError.
 */
package o;

public final class StateErrorValue extends StateHolder.StateError {

    private final int code;

    private final Throwable cause;

    public StateErrorValue(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateHolder.StateError) {
            StateHolder.StateError other = (StateHolder.StateError) obj;
            if (this.code == other.getCode()) {
                Throwable cause = this.cause;
                Throwable otherCause = other.getCause();
                // Two null causes count as equal, a null cause never equals a non-null one, and a
                // non-null cause is compared with its own equals.
                if (cause == null) {
                    if (otherCause == null) {
                        return true;
                    }
                } else if (cause.equals(otherCause)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int code = this.code;
        Throwable cause = this.cause;
        // A null cause contributes 0, so code 5 with no cause hashes to (5 ^ 1000003) * 1000003,
        // which is 1000006 * 1000003 wrapped to int.
        return (((code ^ 1000003) * 1000003) ^ (cause == null ? 0 : cause.hashCode()));
    }
}
