package o

/**
 * Tells whether the app may read the device location and whether location is switched on.
 */
interface LocationStateProvider {
    fun hasLocationPermission(): Boolean

    fun isLocationEnabled(): Boolean
}
