/*
 * A request that expects a Bundle reply and completes with the reply's nested "data" bundle.
 */
package o;

import android.os.Bundle;

final class BundleRequest extends PendingRequest<Bundle> {
    BundleRequest(int id, int what, Bundle data) {
        super(id, 1, data);
    }

    @Override
    final void handleResponse(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        // If the reply has no "data" entry, the request completes with Bundle.EMPTY, so finish
        // never receives null.
        if (data == null) {
            data = Bundle.EMPTY;
        }
        finish(data);
    }

    @Override
    final boolean isOneWay() {
        return false;
    }
}
