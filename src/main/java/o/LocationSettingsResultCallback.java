/*
 * Turns a status result into completion of the held callback. A null status fails it with a code-8
 * Status exception, code 0 sets the result true, and any other code fails it with the exception
 * that StatusResultFactory builds.
 */
package o;

import app.StatusResult;

import com.google.android.gms.common.api.Status;

final class LocationSettingsResultCallback extends StatusCallbackStub {
    final ArraySerializerBase callback;

    LocationSettingsResultCallback(app.FusedLocationClient client, ArraySerializerBase arraySerializerBase) {
        this.callback = arraySerializerBase;
    }

    @Override
    public final void onResult(StatusResult result) {
        Status status = result.getStatus();
        if (status == null) {
            this.callback.setException(new StatusException(new Status(8, "Got null status from location service")));
        } else if (status.getStatusCode() == 0) {
            this.callback.setResult(true);
        } else {
            this.callback.setException(new StatusResultFactory().toException(status));
        }
    }

    @Override
    public final void onCleared() {
    }
}
