package app

/**
 * Which of the two wordings the token screen uses: the alternate one (set by the bank's
 * configuration) or the standard one.
 */
object UiVariant {
    @JvmStatic
    fun isAlternate(): Boolean = false
}
