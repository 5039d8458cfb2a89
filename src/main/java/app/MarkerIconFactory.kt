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

    companion object {
        private val factory = MarkerIconFactory()

        @JvmStatic
        fun current(): MarkerIconFactory = factory
    }
}
