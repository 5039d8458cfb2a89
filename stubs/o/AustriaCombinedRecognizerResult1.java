// Stand-in for the embedded HTTP/2 client's stream error codes (carried under this name): the
// RFC 7540 error codes that a stream reset names.
package o;

public enum AustriaCombinedRecognizerResult1 {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    SETTINGS_TIMEOUT(4),
    STREAM_CLOSED(5),
    FRAME_SIZE_ERROR(6),
    REFUSED_STREAM(7),
    CANCEL(8),
    COMPRESSION_ERROR(9),
    CONNECT_ERROR(0xa),
    ENHANCE_YOUR_CALM(0xb),
    INADEQUATE_SECURITY(0xc),
    HTTP_1_1_REQUIRED(0xd);

    public final int httpCode;

    AustriaCombinedRecognizerResult1(int httpCode) {
        this.httpCode = httpCode;
    }
}
