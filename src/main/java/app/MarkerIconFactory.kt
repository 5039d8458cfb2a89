package app

import android.graphics.Bitmap
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * Turns a bitmap into the image the map draws for a marker.
 */
class MarkerIconFactory private constructor() {

    fun fromBitmap(bitmap: Bitmap?): MarkerIcon {
        if (bitmap == null) {
            throw NullPointerException("image must not be null")
        }
        return MarkerIcon(BitmapDescriptor(ObjectWrapper.wrap(bitmap)))
    }

    /** The marker image of a drawable resource (as the maps library's fromResource gives it). */
    fun fromIcon(resId: Int): MarkerIcon = MarkerIcon(BitmapDescriptor(ObjectWrapper.wrap(resId)))

    companion object {
        private val factory = MarkerIconFactory()

        @JvmStatic
        fun current(): MarkerIconFactory = factory
    }
}
