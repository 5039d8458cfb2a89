package o

import com.google.android.gms.maps.model.MarkerOptions

/**
 * The options of a marker about to be added to the map.
 */
class MarkerBuilder {
    val options = MarkerOptions()
}
