package o

/**
 * What the contact data verification screen answers its host and its layout: how it is tracked
 * and titled, and what its two buttons do.
 */
interface ContactDataVerificationActions {
    fun trackingId(): String?

    fun analyticsTypologyPage(): String?

    fun shouldTrackPageView(): Boolean

    fun provideTitle(): String

    /** The submit button was tapped. */
    fun onSubmitClicked()

    /** The button asking to verify a different contact value was tapped. */
    fun onDifferentContactClicked()
}
