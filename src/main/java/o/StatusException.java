package o;

public final class StatusException extends Exception {
    /**
     * Kept exactly as passed to the constructor.
     */
    public final int statusCode;

    public StatusException(final int statusCode) {
        this.statusCode = statusCode;
    }
}
