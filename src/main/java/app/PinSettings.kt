package app

/** The PIN's length rules of the PIN screens. */
object PinSettings {
    /** The shortest PIN the login sends. */
    const val MIN_LENGTH = 4

    @JvmStatic
    fun minLength(): Int = MIN_LENGTH

    @JvmStatic
    fun minPinLength(): Int = MIN_LENGTH
}
