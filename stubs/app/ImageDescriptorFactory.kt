// Stand-in for the map-clustering library's factory of marker images (outside code the app carried,
// not served): a marker image (app.MarkerIcon) from a bitmap or from a drawable resource.
package app

import android.graphics.Bitmap

interface ImageDescriptorFactory {
    fun createFromBitmap(bitmap: Bitmap): MarkerIcon

    fun createFromResource(resId: Int): MarkerIcon
}
