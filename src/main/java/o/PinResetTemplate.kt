package o

/**
 * A secret the PIN reset sends with the new PIN (given to the screen when it starts), kept as its
 * characters; [reset] wipes them once the reset is over. [EMPTY] when none was given.
 */
class PinResetTemplate private constructor(private val chars: CharArray) {

    fun reset() {
        chars.fill('\u0000')
    }

    companion object {
        @JvmField
        val EMPTY = PinResetTemplate(CharArray(0))

        @JvmStatic
        fun valueOf(value: String): PinResetTemplate = PinResetTemplate(value.toCharArray())
    }
}
