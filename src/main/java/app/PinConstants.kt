package app

/** Limits of the PIN fields. */
object PinConstants {
    /** The longest PIN a field takes. */
    const val MAX_LENGTH = 8
}
