/*
 * Collects session details and sends them to AnalyticsTracker, as page states through send or as
 * actions through read. The public track methods build a parameter list and call send or read with
 * log set to true. That call starts the same method again on an IO coroutine in GlobalScope and
 * returns at once, and the inner call with log false does the work. buildParams merges shared
 * session fields with the caller's parameters. Biometric eligibility is looked up once and kept in
 * a shared property for every later call.
 */
package o

import android.content.Context
import app.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AnalyticsLogger {

    /**
     * Stays null until buildParams first asks the delegate for biometric availability, and every
     * later call reuses the stored answer. Setting it back to null makes the next call query
     * again.
     */
    @JvmStatic
    var cachedFingerprintEligible: Boolean? = null

    /**
     * Forwards to read with log true, so the action is tracked on an IO coroutine and the caller
     * returns at once.
     */
    fun sendWithoutAsync(context: Context?, pageName: String, params: List<AnalyticsParam>?) {
        read(context, pageName, params, true)
    }

    /**
     * Sends a page state. With log true, the call only schedules the work and returns. Exceptions
     * from the tracker are caught, so no analytics failure reaches the caller.
     */
    @JvmStatic
    fun send(context: Context?, pageName: String, params: List<AnalyticsParam>?, log: Boolean) {
        // If 'log' is true, launch a coroutine to run this same function on IO thread
        if (log) {
            GlobalScope.launch(Dispatchers.IO) {
                send(context, pageName, params, log = false)
            }
            return
        }

        // Start logging logic

        val finalParams = buildParams(context, params)

        // When context is null, buildParams has already returned null, so no login status is added
        // and trackState receives a null map.
        if (finalParams != null && context != null) {
            // Add Login Status
            val sessionHolder = SessionHolder.forContext(context)
            val isLoggedIn = sessionHolder.loggedIn()
            // This is written after buildParams has merged the extra params, so it replaces any
            // crmb.loginStatus the caller passed.
            finalParams["crmb.loginStatus"] = if (isLoggedIn) "LOGGED IN" else "NOT LOGGED IN"

            // Debug Logging
            val app = context.applicationContext as MainApplication
            if (app.isDebugEnabled()) {
                finalParams.map { "${it.key}=${it.value}" }.joinToString()
            }
        }

        // Send to Analytics
        try {
            AnalyticsTracker.trackState(pageName, finalParams)
        } catch (_: Exception) {
            // Swallow analytics errors
        }
    }

    /**
     * Sends an action. Unlike send, it adds no login status, so crmb.loginStatus appears only when
     * the caller supplies it, as trackLoginFailed does.
     */
    @JvmStatic
    fun read(context: Context?, pageName: String, params: List<AnalyticsParam>?, log: Boolean) {
        if (log) {
            GlobalScope.launch(Dispatchers.IO) {
                read(context, pageName, params, log = false)
            }
            return
        }

        val finalParams = buildParams(context, params)

        // Debug Logging
        if (context != null) {
            val app = context.applicationContext as MainApplication
            if (app.isDebugEnabled() && finalParams != null) {
                finalParams.map { "${it.key}=${it.value}" }.joinToString()
            }
        }

        try {
            AnalyticsTracker.trackAction(pageName, buildParams(context, params))
        } catch (_: Exception) {
            // Swallow analytics errors
        }
    }
    // --- Helpers ---

    private fun buildParams(
        context: Context?,
        extraParams: List<AnalyticsParam>?
    ): MutableMap<String, Any>? {
        if (context == null) return null

        val sessionHolder = SessionHolder.forContext(context)
        val prefs = sessionHolder.preferences()
        val language = sessionHolder.language()
        val appName = sessionHolder.appName()

        val retrievedVisitorId = prefs.getString("crmb.visitorID", null)
        // The first call generates an ID and stores it with apply, which writes asynchronously,
        // and later calls read back the same ID. A null from the generator is sent as the text
        // "null".
        val visitorId: String? = retrievedVisitorId
            ?: VisitorIdGenerator.generate().also { prefs.edit().putString("crmb.visitorID", it).apply() }

        val map = mutableMapOf<String, Any>(
            "crmb.language" to language,
            "crmb.appName" to appName,
            "crmb.visitorID" to (visitorId ?: "null"),
            "crmb.appID" to "android:v${sessionHolder.appVersion()}"
        )

        val customerId = sessionHolder.customerId()
        if (customerId != null) {
            map["crmb.customerID"] = customerId
        }

        // Fingerprint Logic
        val fpSupported = cachedFingerprintEligible ?: sessionHolder.delegate().isBiometricAvailable().also {
            // Once stored here, the cached value skips the delegate query on all later calls.
            cachedFingerprintEligible = it
        }

        // Gives "n" when biometrics are unsupported. Otherwise it gives "1" only when the stored
        // text parses as true, ignoring case, and an absent preference reads as "" and gives "0".
        // For example, login "true" with payment absent yields "1:0", and an unsupported device
        // yields "n:n".
        val fpLogin = if (!fpSupported) "n" else {
            val v = sessionHolder.preferences().getString("fingerprint/login", "")!!
            if (java.lang.Boolean.parseBoolean(v)) "1" else "0"
        }

        val fpPayment = if (!fpSupported) "n" else {
            val v = sessionHolder.preferences().getString("fingerprint/payment", "")!!
            if (java.lang.Boolean.parseBoolean(v)) "1" else "0"
        }
        map["crmb.fingerprint.enable"] = "$fpLogin:$fpPayment"

        val fpToken = if (!fpSupported) "ineligible" else {
            val t = sessionHolder.preferences().getString("fingerprint/token", "")!!
            if (java.lang.Boolean.parseBoolean(t)) "enabled" else "disabled"
        }
        map["crmb.tokenfingerprint.enable"] = fpToken

        // Add Extra Params
        extraParams?.filter { it.value != null }?.associate { it.name to it.value!! }?.let {
            // Params with a null value are dropped. When two extras share a name, associate keeps
            // the last one, and putAll lets extras replace the shared keys above.
            map.putAll(it)
        }

        return map
    }

    /**
     * The page name is both the tracked state and the crmb.pageName param, and crmb.pageType is
     * added only when it is given.
     */
    fun trackPage(context: Context?, pageName: String, pageType: String?) {
        val params = mutableListOf(AnalyticsParam("crmb.pageName", pageName))
        if (pageType != null) params.add(AnalyticsParam("crmb.pageType", pageType))
        send(context, pageName, params, log = true)
    }

    fun trackButton(context: Context?, buttonName: String, pageType: String? = null) {
        val params = mutableListOf(
            AnalyticsParam("crmb.uiElement.buttonName", buttonName),
            AnalyticsParam("crmb.uiElement.action", "1")
        )
        if (pageType != null) params.add(AnalyticsParam("crmb.pageType", pageType))
        // Every button is tracked under the single action "button-interaction", with the button
        // named in the params.
        read(context, "button-interaction", params, log = true)
    }

    fun trackLoginFailed(context: Context?, message: String) {
        read(
            context,
            "login:failed",
            listOf(
                AnalyticsParam("crmb.loginStatus", "NOT LOGGED IN"),
                AnalyticsParam("crmb.error", message),
                AnalyticsParam("crmb.error.event", "1")
            ),
            log = true
        )
    }

    fun trackTokenGeneration(context: Context?, method: String) {
        read(
            context,
            "generate-mobile-token",
            listOf(AnalyticsParam("crmb.mobileToken.method", method)),
            log = true
        )
    }

    fun trackError(context: Context?, message: String) {
        read(
            context,
            "crmb.error",
            listOf(
                AnalyticsParam("crmb.error", message),
                AnalyticsParam("crmb.error.event", "1")
            ),
            log = true
        )
    }

    /**
     * Reports enabled, disabled or ineligible instead of the 1/0 form used by buildParams, and its
     * crmb.tokenfingerprint.enable replaces the value read from preferences. When deviceSupported
     * is false, every field is "ineligible" whatever the preference flags are.
     */
    fun trackFingerprint(
        context: Context?,
        deviceSupported: Boolean,
        prefToken: Boolean,
        prefPayment: Boolean
    ) {
        val fpToken = if (deviceSupported) (if (prefToken) "enabled" else "disabled") else "ineligible"
        val fpPayment = if (deviceSupported) (if (prefPayment) "enabled" else "disabled") else "ineligible"
        val eligible = if (deviceSupported) "eligible" else "ineligible"

        val params = listOf(
            AnalyticsParam("crmb.fingerprint.eligible", eligible),
            AnalyticsParam("crmb.tokenfingerprint.enable", fpToken),
            AnalyticsParam("crmb.tokenfingerprint.payment", fpPayment),
            AnalyticsParam("crmb.tokenfingerprint.action", "1")
        )
        read(context, "crmb.tokenfingerprint.enable", params, log = true)
    }
}
