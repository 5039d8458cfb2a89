package app

import com.google.android.gms.maps.model.LatLngBounds

class CoordinateBounds(val bounds: LatLngBounds) {
  val southWest = MapPoint(bounds.IconCompatParcelizer.IconCompatParcelizer, bounds.IconCompatParcelizer.RemoteActionCompatParcelizer)
  val northEast = MapPoint(bounds.read.IconCompatParcelizer, bounds.read.RemoteActionCompatParcelizer)

  /**
   * Builds bounds from two corner points, then re-reads both corners from them.
   */
  constructor(southWest: MapPoint, northEast: MapPoint) : this(LatLngBounds(southWest.latLng, northEast.latLng))
}
