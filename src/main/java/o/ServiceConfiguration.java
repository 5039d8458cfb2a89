/*
 * Carries a service's telemetry settings and writes them to a parcel as one framed object, which
 * ServiceConfigurationCreator reads back through CREATOR. The position that beginHeader returns
 * goes to finishHeader, so those two calls must enclose every field write.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * The telemetry settings a service sends: a version, whether method invocations and their timing
 * are reported, the batch period and the most invocations in one batch.
 */
public final class ServiceConfiguration implements Parcelable {
    public static final Parcelable.Creator<ServiceConfiguration> CREATOR = new ServiceConfigurationCreator();

    final int version;
    final boolean invocationTelemetryEnabled;
    final boolean timingTelemetryEnabled;
    final int batchPeriodMillis;
    final int maxInvocationsInBatch;

    public ServiceConfiguration(int version, boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled, int batchPeriodMillis, int maxInvocationsInBatch) {
        this.version = version;
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInvocationsInBatch = maxInvocationsInBatch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        // Ids 1 to 5 and their types must match what the creator reads; changing either breaks
        // reading.
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeBoolean(parcel, 2, invocationTelemetryEnabled);
        ParcelWriter.writeBoolean(parcel, 3, timingTelemetryEnabled);
        ParcelWriter.writeInt(parcel, 4, batchPeriodMillis);
        ParcelWriter.writeInt(parcel, 5, maxInvocationsInBatch);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
