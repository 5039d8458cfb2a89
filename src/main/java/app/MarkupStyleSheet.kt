package app

import android.graphics.Typeface

/**
 * The named text styles of the markup (a font element's `style`), and the sizes its attributes
 * give in whole dips ("14", "14dp", "14sp" or "14px" read as 14).
 */
class MarkupStyleSheet(private val styles: Map<String, Style>) {

    /** A text style: the typeface style (bold, italic, ...) and, when it sets one, the text size. */
    class Style(@JvmField val textStyle: Int = Typeface.NORMAL, @JvmField val textSize: Int? = null)

    /** The style of that name; an unknown name gives the normal style, which sets no size. */
    fun findStyle(name: String): Style = styles[name] ?: Style()

    /** The size an attribute gives; it must be a whole number, with or without a unit. */
    fun parseSize(size: String): Int {
        val number = size.trim().removeSuffix("dp").removeSuffix("dip").removeSuffix("sp").removeSuffix("px").trim()
        return number.toIntOrNull() ?: throw IllegalArgumentException("Not a size: $size")
    }
}
