package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

/**
 * Bitmap helpers of the scan screens.
 */
object BitmapUtils {
    /**
     * Turns a picture read from uri upright, as its EXIF orientation says. Without a resolver, a uri
     * or a readable orientation the bitmap is returned as it is.
     */
    @JvmStatic
    fun rotateBitmapFromUri(resolver: ContentResolver?, bitmap: Bitmap, uri: Uri?): Bitmap {
        if (resolver == null || uri == null) return bitmap
        val orientation = try {
            resolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
