// Stand-in for Play services' certificate lookup result (not served; no Play services run here), under
// the name the app carried it as: whether the lookup allowed the caller, its two codes, and its message
// and cause as given. Subclasses may work out the message lazily.
package app;

public class LookupResult {
    final boolean allowed;
    final int kind;
    final int code;
    private final String message;
    final Throwable cause;
    final Object detail;

    LookupResult(boolean allowed, int kind, int code, String message, Throwable cause, Object detail) {
        this.allowed = allowed;
        this.kind = kind;
        this.code = code;
        this.message = message;
        this.cause = cause;
        this.detail = detail;
    }

    String getMessage() {
        return message;
    }
}
