package o

/**
 * A secret the user typed (PIN or password) as its UTF-8 bytes, as the biometric setup wraps it
 * and the token's digests take it.
 */
class AustraliaBillerParserTemplate(private val bytes: ByteArray) {

    /** The secret as text. */
    fun value(): String = String(bytes, Charsets.UTF_8)

    companion object {
        @JvmStatic
        fun read(value: CharSequence?): AustraliaBillerParserTemplate =
            AustraliaBillerParserTemplate(value?.toString().orEmpty().toByteArray(Charsets.UTF_8))

        /** The settings' name for [read]. */
        @JvmStatic
        fun from(value: String): AustraliaBillerParserTemplate = read(value)

        /** A copy of the secret's bytes (the caller may wipe it). */
        @JvmStatic
        fun toByteArray(data: AustraliaBillerParserTemplate): ByteArray = data.bytes.copyOf()
    }
}
