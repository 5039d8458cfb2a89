/*
 * Holds one shared ImageDescriptorFactory that wraps IconFactory results, built from a Bitmap or a
 * resource id, in MarkerIcon.
 */
package app

import android.graphics.Bitmap

class ImageDescriptors {

    companion object {
        private val factory: ImageDescriptorFactory =
            object : ImageDescriptorFactory {
                override fun createFromBitmap(bitmap: Bitmap): MarkerIcon {
                    return MarkerIcon(IconFactory.fromBitmap(bitmap))
                }

                override fun createFromResource(resId: Int): MarkerIcon {
                    return MarkerIcon(IconFactory.fromId(resId))
                }
            }

        /**
         * Every call returns the same companion-held instance.
         */
        @JvmStatic
        fun factory(): ImageDescriptorFactory = factory
    }
}
