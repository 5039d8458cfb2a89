/*
 * Passes a status and location on to StatusResults.setResultOrError for the held callback; the
 * owner argument is never stored.
 */
package o;

import android.location.Location;

final class LocationResultForwarder extends getPropertyName {
    final ArraySerializerBase callback;

    LocationResultForwarder(app.FusedLocationClient owner, ArraySerializerBase callback) {
        this.callback = callback;
    }

    @Override
    public final void adK_(com.google.android.gms.common.api.Status status, Location location) {
        StatusResults.setResultOrError(status, location, this.callback);
    }
}
