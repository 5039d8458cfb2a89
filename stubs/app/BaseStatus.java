package app;

/** Stand-in for a library's status value (code, category, message), carried under another name. */
public class BaseStatus {
    private final StatusCode code;
    private final StatusCategory category;
    private final String message;

    protected BaseStatus(StatusCode code, StatusCategory category, String message) {
        this.code = code;
        this.category = category;
        this.message = message;
    }

    public StatusCode getCode() {
        return this.code;
    }

    public StatusCategory getCategory() {
        return this.category;
    }

    public String getMessage() {
        return this.message;
    }
}
