/*
 * Builds a rectangular linear GradientDrawable from a source's color strings and numeric
 * direction. createDrawable returns the drawable, and load passes it to the callback on the
 * calling thread before returning.
 */
package ui

import android.graphics.Color as ColorParser
import o.MontenegroAccountParser1 as ImageSource
import o.MontenegroAccountParserResult1 as GradientImageSource
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class LinearGradientImageLoader : DrawableLoader("ImageGradientLinear") {

    override fun createDrawable(
        source: ImageSource,
        context: Context
    ): Drawable {
        source as GradientImageSource

        return buildGradient(source)
    }

    override fun load(
        source: ImageSource,
        context: Context,
        callback: (DrawableResult) -> Unit
    ) {
        source as GradientImageSource

        return callback(DrawableResult(buildGradient(source)))
    }

    private fun buildGradient(source: GradientImageSource): Drawable =
        GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            // Colors keep the source's order as gradient stops; Color.parseColor throws
            // IllegalArgumentException on an unrecognised string, and that exception leaves both
            // entry points.
            this.colors = source.colors.map { color ->
                ColorParser.parseColor(color)
            }.toIntArray()
            // Codes 1 to 8 name the start edge or corner, going clockwise from the top: 1 top, 2
            // top-right, 3 right, and so on to 8 top-left. Any other value, such as 0 or 9, falls
            // back to top-to-bottom.
            orientation = when (source.direction.toInt()) {
                1 -> GradientDrawable.Orientation.TOP_BOTTOM
                2 -> GradientDrawable.Orientation.TR_BL
                3 -> GradientDrawable.Orientation.RIGHT_LEFT
                4 -> GradientDrawable.Orientation.BR_TL
                5 -> GradientDrawable.Orientation.BOTTOM_TOP
                6 -> GradientDrawable.Orientation.BL_TR
                7 -> GradientDrawable.Orientation.LEFT_RIGHT
                8 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
        }
}
