package o;

import android.os.Bundle;

final class OneWayRequest extends PendingRequest<Void> {
    // The request type passed on is always 2; the given one is ignored
    OneWayRequest(int id, int type, Bundle data) {
        super(id, 2, data);
    }

    @Override
    final void handleResponse(Bundle data) {
        // A missing "ack" key reads as false, so only an explicit true finishes the request.
        if (data.getBoolean("ack", false)) {
            finish((Void) null);
        } else {
            fail(new MapperConfigBase(4, "Invalid response to one way request", null));
        }
    }

    @Override
    final boolean isOneWay() {
        return true;
    }
}
