package o

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * Hands the freshest last-known fix of the enabled providers to the callback; nothing when none is
 * known. The caller checks the location permission first.
 */
class LocationFetcher(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    @SuppressLint("MissingPermission")
    fun fetch(context: Context, callback: (Location) -> Unit) {
        val locationManager = manager ?: return
        val best = locationManager.getProviders(true)
            .mapNotNull { provider -> runCatching { locationManager.getLastKnownLocation(provider) }.getOrNull() }
            .maxByOrNull { it.time }
        best?.let(callback)
    }
}
