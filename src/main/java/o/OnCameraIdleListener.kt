package o

/**
 * Told when the map camera has stopped moving.
 */
interface OnCameraIdleListener {
    fun onCameraIdle()
}
