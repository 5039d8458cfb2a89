/*
 * Passes each status and result it receives to StatusResults.setResultOrError, together with the
 * ArraySerializerBase given at construction.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusForwardingCallback
extends StatusCallback {
    final ArraySerializerBase base;

    StatusForwardingCallback(CallbackOwner owner, ArraySerializerBase arraySerializerBase) {
        super();
        this.base = arraySerializerBase;
    }

    @Override
    public final void onStatus(Status status, String result) {
        StatusResults.setResultOrError(status, result, this.base);
    }
}
