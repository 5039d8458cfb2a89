package o;

import java.util.Map;

/**
 * Writes the outcome of a request to whoever waits for it.
 */
public interface setObjectIdWriter {
    void write(String message, int code, Throwable error, byte[] data, Map headers);

    void write(int code, Throwable error, byte[] data, String name);
}
