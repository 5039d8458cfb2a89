package app

/**
 * Which of the two wordings the token screen uses: the alternate one (set by the bank's
 * configuration) or the standard one.
 */
object UiVariant {
    @Volatile
    private var alternate: Boolean = false

    @JvmStatic
    fun isAlternate(): Boolean = alternate

    @JvmStatic
    fun setAlternate(value: Boolean) {
        alternate = value
    }
}
