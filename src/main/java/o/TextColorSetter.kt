package o

/**
 * Keeps the text colour it was last updated with and answers it.
 */
class TextColorSetter {
    var current: TextColor<*>? = null
        private set

    fun update(color: TextColor<*>) {
        current = color
    }
}
