/*
 * Holds a LatLngBounds along with its south-west and north-east corners as LatLngPoint values. The
 * secondary constructor builds the bounds from two such points.
 */
package app

import com.google.android.gms.maps.model.LatLngBounds
import o.LatLngPoint

class CoordinateBounds(val bounds: LatLngBounds) {
  val southWest = LatLngPoint(bounds.southwest.latitude, bounds.southwest.longitude)
  val northEast = LatLngPoint(bounds.northeast.latitude, bounds.northeast.longitude)

  constructor(southWest: LatLngPoint, northEast: LatLngPoint) : this(LatLngBounds(southWest.latLng, northEast.latLng))
}
