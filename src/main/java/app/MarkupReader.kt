package app

/**
 * What the markup elements read with: the style sheet of named text styles and the colour parser.
 */
interface MarkupReader {
    fun styleSheet(): MarkupStyleSheet

    fun colors(): MarkupColors
}

/**
 * Parses the colours of markup attributes.
 */
fun interface MarkupColors {
    fun parseColor(color: String): Int
}
