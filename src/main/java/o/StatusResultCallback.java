/*
 * Adapts status callbacks to a completion: both onResult overloads hand the status, and the result
 * when given, to StatusResults with the stored completion. The client argument is not stored.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends StatusCallback {
    final ArraySerializerBase base;

    StatusResultCallback(CallbackOwner client, ArraySerializerBase completion) {
        super();
        this.base = completion;
    }

    @Override
    public final void onResult(Status status, CallResult result) {
        // StatusResults turns the status and result into completion of base.
        StatusResults.setResultOrError(status, result, this.base);
    }

    @Override
    public final void onResult(Status status) {
        StatusResults.setResult(status, this.base);
    }
}
