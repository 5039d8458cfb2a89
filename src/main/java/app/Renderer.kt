package app

import android.content.Context
import android.graphics.drawable.Drawable
import ui.DrawableResult

/**
 * Turns an image element of one type (its [type], e.g. "ImageColor") into a drawable: at once with
 * createDrawable, or through a callback with load.
 */
abstract class Renderer(val type: String) {

    abstract fun createDrawable(parser: Element, context: Context): Drawable?

    abstract fun load(parser: Element, context: Context, function: (DrawableResult) -> Unit)
}

/** An image element that is a plain colour, given as the back end sends it (e.g. "#FF0000"). */
interface ColorElement : Element {
    val color: String
}

/** Gives the renderers the parsers they read their elements with. */
interface ParserProvider {
    /** The parser of colour values. */
    fun colorParser(): MarkupColors
}
