/*
 * Looks up a named drawable resource for a source through getDrawableByName. createDrawable
 * reports a missing resource as null, while load delivers it as the error of a DrawableResult.
 * Both cast the source first, so any other source type throws ClassCastException.
 */
package ui

import o.MontenegroAccountParser1 as ImageSource
import o.MontenegroAccountParserResult as ResourceImageSource
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

class ResourceImageLoader : DrawableLoader("ImageRes") {

    override fun createDrawable(
        imageSource: ImageSource,
        context: Context
    ): Drawable? {
        return decodeResource(imageSource as ResourceImageSource, context)
    }

    override fun load(
        imageSource: ImageSource,
        context: Context,
        callback: (DrawableResult) -> Unit
    ) {
        imageSource as ResourceImageSource

        try {
            // The lookup and the callback both happen on the calling thread before load returns.
            val drawable = context.getDrawableByName(imageSource.name)
            callback(DrawableResult(drawable))
        } catch (e: Resources.NotFoundException) {
            callback(DrawableResult(error = e))
        }
    }

    private fun decodeResource(
        imageSource: ResourceImageSource,
        context: Context
    ): Drawable? {
        return try {
            context.getDrawableByName(imageSource.name)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
