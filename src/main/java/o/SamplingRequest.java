/*
 * Immutable holder of the five values read for a sampling request; the constructor copies each
 * argument into its final field with no range checks.
 */
package o;

/**
 * A sampling request as JsonValueAccessorCreator reads it from a parcel.
 */
public final class SamplingRequest {
    public final boolean enabled;
    public final long intervalMillis;
    public final float threshold;
    public final long expirationTime;
    public final int maxUpdates;

    public SamplingRequest(boolean enabled, long intervalMillis, float threshold, long expirationTime, int maxUpdates) {
        this.enabled = enabled;
        this.intervalMillis = intervalMillis;
        this.threshold = threshold;
        this.expirationTime = expirationTime;
        this.maxUpdates = maxUpdates;
    }
}
