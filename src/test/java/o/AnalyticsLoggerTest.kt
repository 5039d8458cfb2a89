/*
 * Checks what AnalyticsLogger.send reports through AnalyticsTracker, by reading the tracker's log
 * lines from Robolectric's ShadowLog. lastParams takes the latest line starting with "state " and
 * parses its comma-separated key=value pairs, so each assertion sees only the most recent send.
 * The tests cover the page name, dropped null values, login status, language, the fingerprint
 * flags with and without biometrics on the device, and a visitor id kept across sends. clear
 * resets the session and the cached eligibility after each test.
 */
package o

import android.content.Context
import app.AnalyticsTracker
import app.Session
import app.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The values the tracker logged with the screen reported last. */
    private fun lastParams(): Map<String, String> =
        ShadowLog.getLogsForTag("AnalyticsTracker").last { it.msg.startsWith("state ") }.msg
            .substringAfter(' ').substringAfter(' ').split(", ")
            .associate { it.substringBefore('=') to it.substringAfter('=') }

    @After
    fun clear() {
        // Both are static state and would otherwise leak into the next test.
        SessionStore.current = null
        AnalyticsLogger.cachedFingerprintEligible = null
    }

    @Test
    fun aScreenViewIsRecordedWithTheUserAndAppValues() {
        AnalyticsLogger.cachedFingerprintEligible = true
        // The stored value turns fingerprint login on, which shows as the 1 in the first half of
        // "1:0".
        SessionHolder.forContext(context).preferences().edit().putString("fingerprint/login", "TRUE").apply()
        // A param with a null value is left out of the logged values, as the assertion on
        // crmb.empty shows.
        AnalyticsLogger.send(context, "online:home", listOf(AnalyticsParam("crmb.pageType", "home"), AnalyticsParam("crmb.empty", null)), false)

        assertEquals("online:home", AnalyticsTracker.pageName())
        val params = lastParams()
        assertEquals("home", params["crmb.pageType"])
        assertEquals(false, params.containsKey("crmb.empty"))
        assertEquals("NOT LOGGED IN", params["crmb.loginStatus"])
        assertEquals("sr", params["crmb.language"])
        // Fingerprint login on, payment and token never chosen.
        assertEquals("1:0", params["crmb.fingerprint.enable"])
        assertEquals("disabled", params["crmb.tokenfingerprint.enable"])

        // Without biometrics on the device, no choice counts.
        AnalyticsLogger.cachedFingerprintEligible = false
        AnalyticsLogger.send(context, "online:home", null, false)
        assertEquals("n:n", lastParams()["crmb.fingerprint.enable"])
        assertEquals("ineligible", lastParams()["crmb.tokenfingerprint.enable"])
    }

    @Test
    fun theVisitorIdIsMadeOnceAndTheLoginStatusFollowsTheSession() {
        AnalyticsLogger.send(context, "prelogin:home", null, false)
        // The first send creates a visitor id; the later send must report the same one.
        val visitor = lastParams()["crmb.visitorID"]
        assertNotNull(visitor)

        SessionStore.current = Session("token", false)
        // Once a session exists, the customer id is read from the session preferences under
        // KEY_CUSTOMER_ID.
        SessionHolder.forContext(context).preferences().edit().putString(SessionHolder.KEY_CUSTOMER_ID, "C-17").apply()
        AnalyticsLogger.send(context, "online:home", null, false)
        val params = lastParams()
        assertEquals(visitor, params["crmb.visitorID"])
        assertEquals("LOGGED IN", params["crmb.loginStatus"])
        assertEquals("C-17", params["crmb.customerID"])
    }
}
