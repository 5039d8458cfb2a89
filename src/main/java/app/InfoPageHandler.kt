package app

/**
 * The handler of an information page (a text, a picture and one button to go on), as its binding
 * is given it: the button shows [getButtonText], is enabled by [isNextEnabled] and calls
 * [onNextClick]. The page also names its section for analytics and says whether back is allowed.
 */
interface InfoPageHandler {
    fun getButtonText(): String

    fun isNextEnabled(): Boolean

    fun onNextClick()

    /** The section the page's events are reported under. */
    fun getTypologyPage(): String?

    /** Whether the page may be left with back; a page that says nothing allows it. */
    fun isBackEnabled(): Boolean = true

    /** The analytics id of the page's information part, when it has one. */
    fun getInfoTrackingId(): String? = null
}
