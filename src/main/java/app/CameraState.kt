/*
 * Wraps a map CameraPosition and exposes its RemoteActionCompatParcelizer value as zoom.
 */
package app

import com.google.android.gms.maps.model.CameraPosition

class CameraState(private val cameraPosition: CameraPosition) {
    val zoom: Float = cameraPosition.RemoteActionCompatParcelizer
}
