package app;

/**
 * Stand-in for Play services measurement's request (outside code, not served), carried under this
 * name: the key of the target that its extras go to in the Registry.
 */
final class Request {
    private final String target;

    Request(String target) {
        this.target = target;
    }

    static String targetOf(Request request) {
        return request.target;
    }
}
