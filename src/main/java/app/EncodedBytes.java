package app;

/** Bytes that are already encoded: TlvEncoder writes them as they are and does not wipe them. */
public final class EncodedBytes {
    public final byte[] data;

    public EncodedBytes(byte[] data) {
        this.data = data;
    }
}
