package o;

import java.util.List;

/**
 * Receives either one typed value or a payload with its list position.
 */
public interface ValueSeparatorCallback {

    <T> void onValue(T value, ValueType<T> type);

    void onPayloads(RequestPayload payload, int index, List<RequestPayload> payloads, RequestPayload other);
}
