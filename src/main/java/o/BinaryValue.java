package o;

/**
 * Raw bytes that serialisers write as they are, tagged as binary rather than as an array.
 */
public class BinaryValue {
    public byte[] bytes;

    public BinaryValue() {
    }

    public BinaryValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
