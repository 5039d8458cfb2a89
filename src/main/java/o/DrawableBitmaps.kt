package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Convert a Drawable object into Bitmap. If the Drawable is backed by a Bitmap of the requested
 * size, that Bitmap is returned as is; otherwise it is scaled.
 *
 * @param drawable Object to be resized.
 * @param newWidth New width in pixels.
 * @param newHeight New height in pixels.
 * @return A bitmap that contains the same content as the input drawable, resized to the dimensions
 * you provided.
 */
public fun toBitmap(
  drawable: Drawable,
  newWidth: Int = drawable.intrinsicWidth,
  newHeight: Int = drawable.intrinsicHeight,
): Bitmap {
  if (drawable is BitmapDrawable) {
    val bitmapDrawable: BitmapDrawable = drawable
    // When sizes match, the drawable's own Bitmap is returned, not a copy, so edits to it show in
    // the drawable.
    return if (bitmapDrawable.bitmap == null) {
      throw IllegalArgumentException("bitmap is null")
    } else if (newWidth != bitmapDrawable.bitmap.width ||
        newHeight != bitmapDrawable.bitmap.height) {
      Bitmap.createScaledBitmap(bitmapDrawable.bitmap, newWidth, newHeight, true)
    } else {
      bitmapDrawable.bitmap
    }
  }

  // Create bitmap for drawable with specified dimension
  val oldBounds = drawable.bounds
  // getBounds() may return the drawable's live Rect, which setBounds changes, so the values are
  // copied first.
  val left: Int = oldBounds.left
  val top: Int = oldBounds.top
  val right: Int = oldBounds.right
  val bottom: Int = oldBounds.bottom
  // Drawables without an intrinsic size report -1, so the default arguments make createBitmap
  // throw.
  val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
  drawable.setBounds(0, 0, newWidth, newHeight)
  drawable.draw(Canvas(bitmap))
  // Restore the bounds and return the new Bitmap
  drawable.setBounds(left, top, right, bottom)
  return bitmap
}
