/*
 * Base for loaders that turn an ImageInfo into an image, either by callback or directly as a
 * Drawable; two loaders are equal when they share the same class and key.
 */
package common

import android.content.Context
import android.graphics.drawable.Drawable

internal abstract class ImageInfoLoader<in IMAGE_INFO : ImageInfo>(val key: String) {

  abstract fun load(imageInfo: IMAGE_INFO, context: Context, callback: (LoadedImage) -> Unit)

  abstract fun loadDrawable(imageInfo: IMAGE_INFO, context: Context): Drawable

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ImageInfoLoader<*>

    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    return key.hashCode()
  }
}
