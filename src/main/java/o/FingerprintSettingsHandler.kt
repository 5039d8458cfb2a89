package o

/**
 * What the fingerprint settings screen answers its layout and host: how it is tracked and titled,
 * whether the option is on offer, and what its confirm button and a confirmation result do.
 */
interface FingerprintSettingsHandler {
    /** The section the screen is tracked under. */
    fun write(): String?

    fun getTrackingSubsection(): String?

    fun isOptionEnabled(): Boolean

    fun getTitle(): String

    /** The confirm button was tapped. */
    fun onConfirmClick()

    /** The outcome of the confirmation the screen asked for. */
    fun onResult(value: Boolean)

    /** Sends the screen's tracking, if it has any. */
    fun sendTracking()
}
