/*
 * Turns a source carrying Base64 text into a Drawable, either returned directly or handed to a
 * callback. Both entry points cast the generic source to the Base64 variant and share decode.
 * createDrawable turns a missing-resource failure into null, while load puts it in the result's
 * error field.
 */
package ui

import o.MontenegroAccountParser1 as ImageSource
import o.MontenegroAccountParser as Base64ImageSource
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Base64
import java.io.ByteArrayInputStream

class EmbeddedImageLoader : DrawableLoader("ImageEmb") {

    override fun createDrawable(
        imageSource: ImageSource,
        context: Context
    ): Drawable? {
        return decodeSafely(imageSource as Base64ImageSource, context)
    }

    override fun load(
        imageSource: ImageSource,
        context: Context,
        callback: (DrawableResult) -> Unit
    ) {
        imageSource as Base64ImageSource

        try {
            val drawable = decode(imageSource, context)
            callback(DrawableResult(drawable))
        } catch (e: Resources.NotFoundException) {
            callback(DrawableResult(error = e))
        }
    }

    private fun decodeSafely(
        imageSource: Base64ImageSource,
        context: Context
    ): Drawable? {
        return try {
            decode(imageSource, context)
        } catch (_: Resources.NotFoundException) {
            null
        }
    }

    private fun decode(
        imageSource: Base64ImageSource,
        context: Context
    ): Drawable? {
        val bytes = Base64.decode(imageSource.data, Base64.DEFAULT)
        val inputStream = ByteArrayInputStream(bytes)
        // Yields null rather than throwing when the decoded bytes are not an image format the
        // platform reads; a malformed Base64 string instead throws IllegalArgumentException from
        // Base64.decode, which nothing here catches.
        return Drawable.createFromResourceStream(context.resources, null, inputStream, null)
    }
}
