// Stand-in for protobuf-lite's immutable byte string (not served), under the name the app carried it as
// (o.ByteData): bytes kept as they were given.
package o;

import java.nio.charset.StandardCharsets;

public final class ByteData {
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The number of bytes. */
    public int size() {
        return bytes.length;
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
