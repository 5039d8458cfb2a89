/*
 * Applies a request's extras bundle to the registry entry found for the request's target, and does
 * this when the task runs.
 */
package app;

import android.os.Bundle;

final class ExtrasTask extends RequestTask {

    final Request array;

    final Bundle bundle;

    ExtrasTask(Request request, Bundle extras) {
        super(request, true);
        this.array = request;
        this.bundle = extras;
    }

    @Override
    final void onRun() {
        Registry
                .lookup(Request.targetOf(this.array))
                .apply(this.bundle);
    }
}
