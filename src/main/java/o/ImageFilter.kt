package o

import android.content.Context
import android.graphics.Bitmap

/**
 * One image filter step: takes the loaded bitmap and returns the filtered one (null stays null).
 */
interface ImageFilter {
    fun applyFilter(context: Context, bitmap: Bitmap?): Bitmap?
}
