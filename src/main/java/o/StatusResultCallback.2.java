package o;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends StatusCallback {
    final ArraySerializerBase delegate;

    StatusResultCallback(CallbackOwner owner, ArraySerializerBase arraySerializerBase) {
        super();
        this.delegate = arraySerializerBase;
    }

    @Override
    public final void onResult(Status status) {
        StatusResults.setResult(status, this.delegate);
    }
}
