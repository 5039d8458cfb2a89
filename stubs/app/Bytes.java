package app;

/**
 * Stand-in for the JWT library's byte array helpers (outside code, not served), carried under this name:
 * the shared empty array, a null array read as empty, and the emptiness test.
 */
final class Bytes {
    static final byte[] EMPTY = new byte[0];

    private Bytes() {
    }

    static byte[] normalize(byte[] bytes) {
        return bytes == null ? EMPTY : bytes;
    }

    static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }
}
