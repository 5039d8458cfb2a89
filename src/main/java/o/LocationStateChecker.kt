/*
 * Answers location queries from the application context, checking fine location permission through
 * PermissionUtil and whether location is on through LocationManagerCompat.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

class LocationStateChecker(context: Context) : LocationStateProvider {

    /**
     * The cast throws ClassCastException unless the application is a MainApplication.
     */
    private val context = context.applicationContext as MainApplication

    override fun hasLocationPermission(): Boolean = PermissionUtil.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Reports false when no LocationManager is available.
     */
    override fun isLocationEnabled(): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
}
