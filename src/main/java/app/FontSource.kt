package app

import android.graphics.Typeface

/**
 * A source of the fonts that codes name (see FontSources): its version, the number of a value, and
 * the font of a code.
 */
interface FontSource {
    fun version(): Int

    fun parseValue(value: String): Int

    fun getFont(value: String): Font

    /** A typeface and the scale its text is drawn at. */
    class Font(val typeface: Typeface, val scale: Float)
}
