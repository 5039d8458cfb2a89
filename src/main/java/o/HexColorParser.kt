/*
 * Strings that start with '#' go to Color.parseColor, which throws on a malformed value, and any
 * other string yields black.
 */
package o

import android.graphics.Color

import kotlin.text.startsWith

class HexColorParser : ColorParser {
    override fun parse(color: String): Int =
        if (color.startsWith("#")) {
            Color.parseColor(color)
        } else {
            Color.BLACK
        }
}
