package o

/** Counts the separators that grouped input (card or account numbers) holds. */
object Separators {
    @JvmStatic
    fun count(text: CharSequence, separator: Char): Int = text.count { it == separator }
}
