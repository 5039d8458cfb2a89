package o;

import java.util.Map;

/**
 * Receives the outcome of a request: message, status code, error, body and headers.
 */
public interface _deserializeWithNativeTypeId {
    void RemoteActionCompatParcelizer(String message, int code, Throwable error, byte[] data, Map headers);
}
