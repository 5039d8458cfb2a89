package common;

/**
 * The cache key of a request: its text form (null requests share the key "null").
 */
public final class RequestKeys {
    private RequestKeys() {
    }

    public static String of(Object request) {
        return String.valueOf(request);
    }
}
