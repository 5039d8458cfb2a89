package core

import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * A marker image, wrapping the maps BitmapDescriptor.
 */
class MapBitmapDescriptor(val bitmapDescriptor: BitmapDescriptor)
