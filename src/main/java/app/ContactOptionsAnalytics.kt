package app

/**
 * Page names and taps of the contact options screen. The screen is shown on its own (contact us)
 * or while a code is asked for in the activation, whose app or token flow names the page.
 */
object ContactOptionsAnalytics {
    private const val SECTION = "contact"

    @Volatile
    private var page: String = "contact"

    fun contactTrackingId(isForGetCode: Boolean, isFeatureEnabled: Boolean): String {
        page = when {
            !isForGetCode -> "contact"
            isFeatureEnabled -> "prelogin:activation:app:get+code:contact"
            else -> "prelogin:activation:token:get+code:contact"
        }
        return page
    }

    fun contactScreenName(): String = SECTION

    private fun track(cta: String) = AnalyticsTracker.trackAction(null, "$page:cta+$cta", SECTION)

    fun trackCall(isForGetCode: Boolean, isFeatureEnabled: Boolean) = track(if (isForGetCode && isFeatureEnabled) "call+get+code" else "call")
    fun trackSendEmail() = track("send+email")
    fun trackOpenWebsite(isForGetCode: Boolean) = track(if (isForGetCode) "website+get+code" else "website")
    fun trackYoutube() = track("youtube")
    fun trackCallFromAbroad(isForGetCode: Boolean, isFeatureEnabled: Boolean) = track(if (isForGetCode && isFeatureEnabled) "call+abroad+get+code" else "call+abroad")
    fun trackCardBlockingService() = track("card+blocking")
    fun trackLinkedIn() = track("linkedin")
    fun trackTwitter() = track("twitter")
    fun trackViberCommunity() = track("viber")
    fun trackWikipedia() = track("wikipedia")
    fun trackWebChat() = track("web+chat")
}

/** The contact screens' analytics, as they name it. */
internal val analytics: ContactOptionsAnalytics get() = ContactOptionsAnalytics
