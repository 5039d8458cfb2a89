package internal;

/**
 * Stand-in for Play services' Preconditions (outside code, not served).
 */
final class Checks {
    private Checks() {
    }

    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
