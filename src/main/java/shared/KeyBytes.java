package shared;

/**
 * The raw bytes of a key (wrapped or unwrapped) as the secure storage hands them on.
 */
public final class KeyBytes {

    private final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The key's bytes. */
    public final byte[] getBytes() {
        return bytes;
    }
}
