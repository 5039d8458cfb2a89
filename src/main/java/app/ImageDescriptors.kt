package app

import android.graphics.Bitmap

class ImageDescriptors {

    companion object {
        /**
         * One factory object with no fields, shared by every caller of factory().
         */
        private val factory: ImageDescriptorFactory =
            object : ImageDescriptorFactory {
                override fun createFromBitmap(bitmap: Bitmap): ImageDescriptor {
                    return ImageDescriptor(DescriptorHandles.fromBitmap(bitmap))
                }

                override fun createFromResource(resId: Int): ImageDescriptor {
                    return ImageDescriptor(DescriptorHandles.fromResource(resId))
                }
            }

        @JvmStatic
        fun factory(): ImageDescriptorFactory = factory
    }
}
