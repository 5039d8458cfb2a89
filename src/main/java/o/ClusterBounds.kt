package o

import com.google.android.gms.maps.model.LatLng

/**
 * The visible map area as its north-west and south-east corners.
 */
class ClusterBounds(val northWest: LatLng, val southEast: LatLng)
