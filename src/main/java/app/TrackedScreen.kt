package app

/**
 * A screen that reports its views under a tracking id and category, and whose OK button is tracked
 * before it hands the flow on.
 */
interface TrackedScreen {
    fun getTrackingId(): String?

    fun getCategory(): String?

    fun isRatingEnabled(): Boolean

    fun onOkClicked()
}
