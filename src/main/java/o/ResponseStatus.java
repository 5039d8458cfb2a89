package o;

/**
 * The statuses that a response's status JSON is read into when it carries none of its own.
 */
final class ResponseStatus {
    private ResponseStatus() {
    }

    enum Status {
        /** The JSON holds no status. */
        STATUS_NOT_AVAILABLE(-1, "Status not available"),
        /** No JSON, or JSON that can't be read. */
        INVALID_JSON(-2, "Invalid JSON");

        final int code;
        final String description;

        Status(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }
}
