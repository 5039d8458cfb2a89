package core

/** A byte sequence that is not changed after it is made; bytes returns a copy. */
class ImmutableBytes private constructor(private val content: ByteArray) {

    val bytes: ByteArray get() = content.copyOf()

    companion object {
        /** The string's characters as bytes (ASCII text, one byte each). */
        @JvmStatic
        fun ofString(text: String): ImmutableBytes = ImmutableBytes(text.toByteArray(Charsets.US_ASCII))
    }
}
