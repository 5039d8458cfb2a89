package o

import android.content.Context
import android.graphics.Bitmap

/**
 * An effect that turns a bitmap into another (or the same) bitmap.
 */
interface BitmapEffect {
    fun apply(context: Context, bitmap: Bitmap?): Bitmap?
}
