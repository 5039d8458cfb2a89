package app

/**
 * A PIN as the validator reads it: its digits, by position.
 */
class PinInput(value: CharSequence) {

    val chars: CharArray = value.toString().toCharArray()

    val length: Int get() = chars.size

    operator fun get(index: Int): Char = chars[index]

    companion object {
        @JvmStatic
        fun isSame(pin: PinInput, other: PinInput): Boolean = pin.chars.contentEquals(other.chars)
    }
}
