/*
 * Renders a ColorElement as a solid ColorDrawable, parsing its color with the injected provider's
 * color parser. Both the direct path and the callback path build the drawable through
 * buildDrawable.
 */
package app

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import ui.DrawableResult

class ImageColorRenderer(
    private val enabled: ParserProvider,
) : Renderer("ImageColor") {

    override fun createDrawable(parser: Element, context: Context): Drawable {
        // Throws ClassCastException for any Element that is not a ColorElement.
        parser as ColorElement
        return buildDrawable(parser)
    }

    override fun load(parser: Element, context: Context, function: (DrawableResult) -> Unit) {
        parser as ColorElement
        // The callback runs before load returns.
        function(DrawableResult(drawable = buildDrawable(parser)))
    }

    private fun buildDrawable(parser: ColorElement): Drawable {
        val listener = enabled.colorParser()
        val color = listener.parseColor(parser.color)
        return ColorDrawable(color)
    }
}
