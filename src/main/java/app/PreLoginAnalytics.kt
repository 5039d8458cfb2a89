package app

import android.util.Log

/**
 * Events of the pre-login screen, each handed by name to the sink (the log unless another is given).
 */
class PreLoginAnalytics(private val sink: (String) -> Unit = { Log.i("PreLoginAnalytics", it) }) {

    fun logEvent(name: String) = sink(name)

    fun trackLink() = logEvent("prelogin_link")

    fun trackInfoPage() = logEvent("prelogin_info_page")

    fun trackContact() = logEvent("prelogin_contact")

    fun trackLocations() = logEvent("prelogin_locations")

    fun trackHelp() = logEvent("prelogin_help")

    fun trackMenuOpened() = logEvent("prelogin_menu_opened")

    fun trackNews() = logEvent("prelogin_news")

    fun trackSecurityTips() = logEvent("prelogin_security_tips")

    fun trackTerms() = logEvent("prelogin_terms")
}
