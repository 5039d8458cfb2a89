/*
 * Static setup of one ApiFeature named CLIENT_TELEMETRY with value 1L. It is exposed alone and as
 * the only entry of VALUES.
 */
package o;

public final class TelemetryFlags {
    public static final ApiFeature CLIENT_TELEMETRY;
    public static final ApiFeature[] VALUES;

    static {
        final ApiFeature clientTelemetry;
        clientTelemetry = new ApiFeature("CLIENT_TELEMETRY", 1L);
        CLIENT_TELEMETRY = clientTelemetry;
        VALUES = new ApiFeature[]{clientTelemetry};
    }
}
