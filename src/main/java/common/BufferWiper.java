package common;

import java.util.Arrays;

/**
 * Overwrites buffers that held secret text or bytes, so the values don't linger in memory.
 */
public final class BufferWiper {
    private BufferWiper() {
    }

    public static void wipeChars(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }

    public static void wipeBytes(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
