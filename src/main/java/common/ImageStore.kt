package common

import android.graphics.Bitmap

/**
 * Keeps images by id: loads them, saves their bytes, and drops the ones no longer shown.
 */
interface ImageStore {
    fun loadBitmap(imageId: String, primary: Boolean): Bitmap?

    fun saveBytes(data: ByteArray, imageId: String, fileName: String, primary: Boolean)

    fun cleanUp(alwaysVisibleImages: List<String>)
}
