package o

/** Turns a colour given as text into a colour int. */
interface ColorParser {
    fun parse(color: String): Int
}
