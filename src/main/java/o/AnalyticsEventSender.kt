package o

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ENGLISH: Tracks page views and button interactions as analytics events.
 */
class AnalyticsEventSender(
    context: Context
) : AnalyticsTracker {

    /**
     * This throws ClassCastException if the application context does not implement AppHost.
     */
    private val host: AppHost = context.applicationContext as AppHost
    override val walletPage: String = "online:wallet:google+pay+settings"
    override val infoType: String = "info"
    override val atmPage: String = "prelogin:find+atm+branches:initial+map"
    override val searchType: String = "search"
    override val helpType: String = "help"
    /**
     * Both help types hold the same value "help".
     */
    override val defaultHelpType: String = "help"

    /**
     * ENGLISH: Send an event with its parameters on the IO dispatcher.
     */
    override fun sendEvent(
        name: String,
        callback: List<CrmbParam>?,
        update: Boolean
    ) {
        // GlobalScope ties the send to no lifecycle, and sendEvent returns before the report is
        // sent. The report is always sent with update = false, whatever the caller passed.
        GlobalScope.launch(Dispatchers.IO) {
            TrackingReporter.send(
                host,
                name,
                callback,
                update = false
            )
        }
    }

    /**
     * ENGLISH: Build the page payload (visitor, app, fingerprint and login data) and send it;
     * when fresh is set, the work is re-run on the IO dispatcher.
     */
    override fun trackEvent(
        screen: String,
        params: List<CrmbParam>?,
        fresh: Boolean
    ) {
        // Callers pass fresh = true so the preference reads and biometric checks below run on the
        // IO dispatcher instead of the caller's thread. The nested call passes fresh = false to
        // run the body once, and the return keeps it from also running here.
        if (fresh) {
            GlobalScope.launch(Dispatchers.IO) {
                trackEvent(screen, params, fresh = false)
            }
            return
        }

        val prefs = host.prefs()
        val language = host.language()
        val appName = host.appName()
        // The visitor ID is created on the first call and stored with apply(), so later calls read
        // the same ID from preferences.
        val storedVisitor = prefs.getString("crmb.visitorID", null)
            ?: VisitorIds.create().also { prefs.edit().putString("crmb.visitorID", it).apply() }

        val payload = mutableMapOf(
            "crmb.language" to language,
            "crmb.appName" to appName,
            "crmb.visitorID" to (storedVisitor ?: "null")
        ).apply {
            val appId = host.versionInfo().versionName().let { "android:v$it" }
            put("crmb.appID", appId)
            host.customerId()?.let { put("crmb.customerID", it) }

            // The biometric delegate is asked only when TrackingReporter has nothing cached. Its
            // answer is saved so later page views reuse it.
            val canSample = TrackingReporter.cachedFingerprint()
                ?: host.biometricDelegate().isAvailable().also {
                    TrackingReporter.saveFingerprint(it)
                }
            // The value is "enrolled:sensor", for example "1:0" when enrolled but the sensor check
            // is false. When sampling is not possible, it is always "n:n".
            val enrolledFingerprint = if (!canSample) "n" else {
                // Resolved through the host's static call dispatcher.
                if (AppHost.invokeMember(
                        arrayOf<Any?>(host), -323051139, 323051141, System.identityHashCode(host)
                    ) as Boolean
                ) "1" else "0"
            }
            val can = if (!canSample) "n" else {
                // A null from hasFingerprintSensor counts as false and gives "0", not "n".
                if (host.hasFingerprintSensor() == true) "1" else "0"
            }
            put("crmb.fingerprint.enable", "$enrolledFingerprint:$can")
            // There are three states. "ineligible" depends only on canSample, and a null from
            // hasTokenFingerprint counts as "disabled".
            val tokenFingerprint = when {
                !canSample -> "ineligible"
                host.hasTokenFingerprint() == true -> "enabled"
                else -> "disabled"
            }
            put("crmb.tokenfingerprint.enable", tokenFingerprint)
            // Params with a null value are dropped. Because putAll runs after the base keys, a
            // param with the same name replaces that key's value, e.g. "crmb.appID".
            params?.filter { it.value != null }
                ?.associate { it.name to it.value!! }
                ?.let { putAll(it) }
            // This is put after the params, so a caller can never override the login status.
            put("crmb.loginStatus", if (host.isLoggedIn() == true) "LOGGED IN" else "NOT LOGGED IN")
        }

        // This produces, for example, "crmb.language=en, crmb.appName=app". It is only built when
        // host.isTracking() is true.
        val mapping = if (host.isTracking()) {
            payload.entries.joinToString(", ") { (name, value) ->
                if (value != null) "$name=$value" else "$name=null"
            }
        } else {
            null
        }

        // Any exception from the transport is discarded, so trackEvent never throws here.
        try {
            EventTransport.send(screen, payload)
        } catch (e: Exception) {
        }
    }

    /**
     * ENGLISH: Route a structured tracking event by its type.
     */
    override fun dispatch(decoding: TrackEvent) {
        // Types other than these two strings are ignored. A type string that does not match the
        // event's class makes the cast throw ClassCastException.
        when (decoding.type()) {
            "TrackDataState" -> {
                val stateEvent = decoding as TrackDataStateEvent
                val screen = decoding.page
                // State events become page views, built in the background through fresh = true.
                // Action events go straight to sendEvent.
                trackEvent(screen, decoding.params, fresh = true)
            }

            "TrackDataAction" -> {
                val actionEvent = decoding as TrackDataActionEvent
                val name = decoding.page
                sendEvent(name, decoding.params, update = true)
            }
        }
    }

    /**
     * ENGLISH: Record a page view with optional type and forward it to trackEvent.
     */
    override fun trackPage(name: String, type: String?) {
        // pageName is always sent. pageType is added only when type is not null.
        val p = mutableListOf(CrmbParam("crmb.pageName", name))
        if (type != null) p += CrmbParam("crmb.pageType", type)
        trackEvent(name, p, fresh = true)
    }

    /**
     * ENGLISH: Helper to emit a button tap as analytics event.
     * AZ: Dym kliklamasn analitika hadisi kimi gndrn kmkiini.
     */
    override fun trackButton(value: String, type: String?) {
        // Action "1" marks a tap. Every button event is sent under the name "button-interaction".
        val p = mutableListOf(
            CrmbParam("crmb.uiElement.buttonName", value),
            CrmbParam("crmb.uiElement.action", "1")
        )
        // A null type leaves out crmb.pageType entirely rather than sending an empty value.
        if (type != null) p += CrmbParam("crmb.pageType", type)
        sendEvent("button-interaction", p, true)
    }

    /** ENGLISH: Track a button tap with the help page type. */
    override fun trackHelpButton(value: String) = trackButton(value, helpType)

    /** ENGLISH: Mark that search was used. */
    override fun trackSearchUse() {
        sendEvent(
            "crmb.search.use",
            listOf(CrmbParam("crmb.search.use", "1")),
            true
        )
    }

    /**
     * ENGLISH: Map a card type to its manage-Google-Pay button event.
     */
    override fun trackCardType(s: String) {
        // Card types other than these two send nothing.
        val btn = when (s) {
            "cardType/debit" -> "online:wallet:debit+card:details:cta+manage+google+pay"
            "cardType/credit" -> "online:wallet:credit+card:details:cta+manage+google+pay"
            else -> null
        }
        if (btn != null) trackButton(btn, infoType)
    }

    /**
     * ENGLISH: Replay a batch of structured events in order.
     * AZ: Struktur hadislri sirasyla yenidn oynat.
     */
    override fun dispatchAll(list: List<TrackEvent>?) {
        // A null list does nothing. Events are dispatched in list order, but each one launches its
        // own IO coroutine, so the sends may finish in any order.
        list?.forEach(::dispatch)
    }

    /** ENGLISH: Event helpers for the Google Pay settings toggles. */
    override fun primaryCardOn() =
        trackButton("online:wallet:google+pay+settings:sdr+primary+card+on", infoType)

    override fun primaryCardOff() =
        trackButton("online:wallet:google+pay+settings:sdr+primary+card+off", infoType)

    override fun connectOff() =
        trackButton("online:wallet:google+pay+settings:sdr+connect+off", infoType)

    override fun connectOn() =
        trackButton("online:wallet:google+pay+settings:sdr+connect+ON", infoType)

    /** ENGLISH: Track swipe actions on the branch detail sheet. AZ: Filial detal slayderind swip izlyi. */
    override fun onDetailSwipeDown(state: SlidingSheet.SheetState) {
        // Only EXPANDED and ANCHORED report a swipe down. Other states send nothing.
        val btn = when (state) {
            SlidingSheet.SheetState.EXPANDED, SlidingSheet.SheetState.ANCHORED ->
                "prelogin:find+atm+branches:detail:swp+down"

            else -> null
        }
        btn?.let { trackButton(it, searchType) }
    }

    /**
     * ANCHORED and any other state send nothing. Only the two end states report a direction.
     */
    override fun onDetailSwipe(state: SlidingSheet.SheetState) {
        val btn = when (state) {
            SlidingSheet.SheetState.EXPANDED -> "prelogin:find+atm+branches:detail:swp+down"
            SlidingSheet.SheetState.COLLAPSED -> "prelogin:find+atm+branches:detail:swp+up"
            else -> null
        }
        btn?.let { trackButton(it, searchType) }
    }

    override fun onDetailSwipeUp(state: SlidingSheet.SheetState) {
        // Only ANCHORED and COLLAPSED report a swipe up.
        val btn = when (state) {
            SlidingSheet.SheetState.ANCHORED, SlidingSheet.SheetState.COLLAPSED ->
                "prelogin:find+atm+branches:detail:swp+up"

            else -> null
        }
        btn?.let { trackButton(it, searchType) }
    }

    /** ENGLISH: Track swipe actions on the map sheet. AZ: X slayderin swip izlyi. */
    override fun onMapSwipeDown(state: SlidingSheet.SheetState) {
        // This is the same state mapping as onDetailSwipeDown, but under the initial-map page
        // name.
        val btn = when (state) {
            SlidingSheet.SheetState.EXPANDED, SlidingSheet.SheetState.ANCHORED ->
                "prelogin:find+atm+branches:initial+map:swp+down"

            else -> null
        }
        btn?.let { trackButton(it, searchType) }
    }

    override fun onMapSwipe(state: SlidingSheet.SheetState) {
        // This is the same mapping as onDetailSwipe, but under the initial-map page name.
        val btn = when (state) {
            SlidingSheet.SheetState.EXPANDED -> "prelogin:find+atm+branches:initial+map:swp+down"
            SlidingSheet.SheetState.COLLAPSED -> "prelogin:find+atm+branches:initial+map:swp+up"
            else -> null
        }
        btn?.let { trackButton(it, searchType) }
    }

    override fun onMapSwipeUp(state: SlidingSheet.SheetState) {
        // This is the same mapping as onDetailSwipeUp, but under the initial-map page name.
        val btn = when (state) {
            SlidingSheet.SheetState.ANCHORED, SlidingSheet.SheetState.COLLAPSED ->
                "prelogin:find+atm+branches:initial+map:swp+up"

            else -> null
        }
        btn?.let { trackButton(it, searchType) }
    }

    override fun trackBranchSearch() {
        sendEvent(
            "branch-locator:search",
            listOf(CrmbParam("crmb.branchLocator.search", "1")),
            true
        )
    }

    /**
     * ENGLISH: Detail page view for branch search flows.
     * AZ: Filial axtarn axnlar n detal scrsunun aildiini qeyd et.
     */
    override fun trackDetailSearch() = trackPage("prelogin:find+atm+branches:detail", searchType)

    /**
     * ENGLISH: Log detail-open CTA plus branch metadata (name, address and filters).
     */
    override fun trackBranchDetails(location: BranchLocation, filters: List<String>?) {
        val p = mutableListOf(
            CrmbParam("crmb.uiElement.buttonName", "prelogin:find+atm+branches:initial+map:cta+open+details"),
            CrmbParam("crmb.uiElement.action", "1"),
            CrmbParam("crmb.pageType", searchType)
        )
        // Branch details are added only when both name and address are present. The value is
        // "name+address", e.g. "Central+Main 1".
        if (location.address != null && location.name != null)
            p += CrmbParam(
                "crmb.branchLocator.branchdetails",
                "${location.name ?: "null"}+${location.address ?: "null"}"
            )
        if (filters != null)
            // Filters are joined with commas: ["atm", "open"] gives "atm,open", and an empty list
            // gives an empty string.
            p += CrmbParam("crmb.branchLocator.filters", filters.joinToString(","))
        // This calls TrackingReporter.send directly on the calling thread, not through the IO
        // launch that sendEvent uses.
        TrackingReporter.send(
            host,
            "button-interaction",
            p
        )
    }

    override fun trackTakeMe() {
        trackButton("prelogin:find+atm+branches:detail:cta+take+me+there", searchType)
    }

    /** ENGLISH: Track branch detail CTA presses (phone/email/website). AZ: Filialn detal CTA basln izlyir. */
    override fun trackPhoneContact() {
        trackButton("prelogin:find+atm+branches:detail:cta+phone+contact", searchType)
    }

    override fun trackEmailContact() {
        trackButton("prelogin:find+atm+branches:detail:cta+email+contact", searchType)
    }

    override fun trackWebsiteContact() {
        trackButton("prelogin:find+atm+branches:detail:cta+website+contact", searchType)
    }

    /** ENGLISH: Toggle "only open now" filter tap. AZ: "Indi yalnz aq" filtr dymni qeyd edir. */
    override fun trackShowOnlyOpen() {
        trackButton("prelogin:find+atm+branches:initial+map:sdr+show+only+open", searchType)
    }

    /** ENGLISH: Page view for the "Show code" transactional page. */
    override fun trackShowCode() {
        trackPage("online:payments:instant+payment:show+code", "trans")
    }

    /** ENGLISH: Prelogin widget helpers with predefined page names/types. */
    override fun trackInstantPay() {
        trackButton("prelogin:widget:cta+instant+pay", "trans")
    }

    override fun trackMcash() {
        trackButton("prelogin:widget:cta+mcash", infoType)
    }

    override fun trackFindAtm() {
        trackButton("prelogin:widget:cta+find+atm", searchType)
    }

    override fun trackAnalytics() {
        trackButton("prelogin:widget:cta+analytics", infoType)
    }

    override fun trackNewPayment() {
        trackButton("prelogin:widget:cta+new+payment", "trans")
    }

    override fun trackTemplate() {
        trackButton("prelogin:widget:cta+template", "trans")
    }

    override fun trackQr() {
        trackButton("prelogin:widget:cta+qr", "trans")
    }

    override fun trackCurrencyExchange() {
        trackButton("prelogin:widget:cta+currency+exchange", infoType)
    }

    override fun trackRefresh() {
        val p = mutableListOf(
            CrmbParam("crmb.uiElement.buttonName", "prelogin:widget:cta+refresh"),
            CrmbParam("crmb.uiElement.action", "1"),
            CrmbParam("crmb.pageType", infoType),
            CrmbParam("crmb.widget.show", "1")
        )
        // This matches trackButton's params, with crmb.widget.show = "1" added.
        sendEvent("button-interaction", p, true)
    }

    /**
     * ENGLISH: Page name for the activation help page or the contacts page.
     */
    override fun activationPageFor(isSms: Boolean, capability: Boolean): String = when {
        // The combined check must come first, because isSms alone would also match it. capability
        // matters only when isSms is true.
        isSms && capability -> "prelogin:activation:app:how+to+get+code"
        isSms -> "prelogin:activation:token:help+code"
        else -> "prelogin:contacts"
    }

    override fun trackFindBranch(isSms: Boolean, capability: Boolean) {
        // The branch order is the same as activationPageFor, so each button name starts with the
        // page name returned for the same flags.
        val btn = when {
            isSms && capability -> "prelogin:activation:app:how+to+get+code:cta+find+branch"
            isSms -> "prelogin:activation:token:help+code:cta+find+branch"
            else -> "prelogin:contacts:cta+find+atm+branches"
        }
        trackButton(btn, helpType)
    }

    /** ENGLISH: Track call-us CTA per activation flow. AZ: Hr aktivasiya axn iin "zng et" dymini izl. */
    override fun trackCallUs(isSms: Boolean, capability: Boolean) {
        // The flag order is the same as trackFindBranch.
        val btn = when {
            isSms && capability -> "prelogin:activation:app:how+to+get+code:cta+call+us"
            isSms -> "prelogin:activation:token:help+code:cta+call+us"
            else -> "prelogin:contacts:cta+call+us"
        }
        trackButton(btn, helpType)
    }

    /** ENGLISH: Track e-mail CTA from contacts. AZ: Kontaktlardan e-mail dymini izl. */
    override fun trackEmail() {
        trackButton("prelogin:contacts:cta+email", helpType)
    }

    override fun trackWebsite(isSms: Boolean) {
        // Only isSms picks the flow here. There is no capability variant.
        val btn = if (isSms)
            "prelogin:activation:app:how+to+get+code:cta+call+back"
        else
            "prelogin:contacts:cta+website"
        trackButton(btn, helpType)
    }

    /** ENGLISH: Track YouTube channel tap. AZ: YouTube kanalna keiddi izl. */
    override fun trackYoutube() {
        trackButton("prelogin:contacts:cta+youtube", helpType)
    }

    /** ENGLISH: Track abroad-call CTA. AZ: Xaricdn zng CTA-s. */
    override fun trackAbroad(isSms: Boolean, capability: Boolean) {
        // The flag order is the same as trackFindBranch.
        val btn = when {
            isSms && capability -> "prelogin:activation:app:how+to+get+code:cta+from+abroad"
            isSms -> "prelogin:activation:token:help+code:cta+call+from+abroad"
            else -> "prelogin:contacts:cta+from+abroad  "
        }
        trackButton(btn, helpType)
    }

    /** ENGLISH: Track emergency-line CTA. */
    override fun trackEmergencyLine() {
        trackButton("prelogin:contacts:cta+emergency+line", helpType)
    }

    /** ENGLISH: Track LinkedIn CTA. AZ: LinkedIn dymln izl. */
    override fun trackLinkedin() {
        trackButton("prelogin:contacts:cta+linkedin", helpType)
    }

    /** ENGLISH: Track Twitter CTA. AZ: Twitter CTA-sn izl. */
    override fun trackTwitter() {
        trackButton("prelogin:contacts:cta+twitter", helpType)
    }

    /** ENGLISH: Track Viber CTA. AZ: Viber dymln izl. */
    override fun trackViber() {
        trackButton("prelogin:contacts:cta+viber", helpType)
    }

    /** ENGLISH: Track Wikipedia CTA. AZ: Wikipedia CTA-sn qeyd et. */
    override fun trackWikipedia() {
        trackButton("prelogin:contacts:cta+wikipedia", helpType)
    }

    /** ENGLISH: Track web-chat CTA. AZ: Veb-sohbt CTA-s. */
    override fun trackWebChat() {
        trackButton("prelogin:contacts:cta-web+chat", helpType)
    }

    /** ENGLISH: Track the new-payment CTA on "other options". AZ: "Dier seimlr"dn yeni dy dymini qeyd et. */
    override fun trackOtherNewPayment() {
        trackButton("prelogin:other:cta+new+payment", "trans")
    }

    /** ENGLISH: Track explore-app CTA. */
    override fun trackExploreApp() {
        trackButton("prelogin:other:cta+explore+app", infoType)
    }

    /** ENGLISH: Track the accounts CTA on the home tab. AZ: Ana skrandan hesablar dymini qeyd et. */
    override fun trackAccounts() {
        trackButton("prelogin:home:cta+accounts", "sale")
    }

    /** ENGLISH: Track exchange-rate info click. */
    override fun trackExchangeRate() {
        trackButton("prelogin:other:cta+exchange+rate", infoType)
    }

    /** ENGLISH: Track contacts CTA from home. AZ: Ana skrandan kontaktlara aid CTA-s. */
    override fun trackHomeContacts() {
        trackButton("prelogin:home:cta+contacts", helpType)
    }

    /** ENGLISH: Track instant-pay-show CTA. */
    override fun trackInstantPaymentShow() {
        trackButton("prelogin:home:cta+instant+payment+show", "trans")
    }

    /** ENGLISH: Track QR scan CTA for instant pay. */
    override fun trackInstantPaymentScan() {
        trackButton("prelogin:home:cta+instant+payment+scan", "trans")
    }

    /** ENGLISH: Track find-ATM/branch CTA from other options. AZ: "Dier"dn ATM/filial axtar dymini qeyd et. */
    override fun trackOtherFindAtm() {
        trackButton("prelogin:other:cta+find+atm+branches", searchType)
    }

    override fun trackHomeMcash() {
        // A null type leaves out crmb.pageType for this button.
        trackButton("prelogin:home:cta+mcash", null)
    }

    /** ENGLISH: Track security settings CTA from other options. */
    override fun trackSecuritySettings() {
        trackButton("prelogin:other:cta+security+settings", "settings")
    }

    /** ENGLISH: Track Usetrete CTA. AZ: "Usetrete" dymini izl. */
    override fun trackUsetrete() {
        trackButton("prelogin:other:cta+usetrete", "sale")
    }

    /** ENGLISH: Track Bank ID CTA. AZ: Bank ID CTA-s. */
    override fun trackBankId() {
        trackButton("prelogin:other:cta+bank+id", null)
    }

    /** ENGLISH: Track token-generation CTA. AZ: Token yaratmaq dymini izl. */
    override fun trackGenerateToken() {
        trackButton("prelogin:home:cta+generate+token", null)
    }

    override fun trackActivateApp() {
        trackButton("prelogin:home:cta+activate+app", "activation")
    }

    /** ENGLISH: Track mToken CTA. AZ: mToken dymn qeyd et. */
    override fun trackMtoken() {
        trackButton("prelogin:home:cta+mtoken", "activation")
    }

    /** ENGLISH: Track language-settings CTA from home. AZ: Ana skrandan dil ayarlar dymini izl. */
    override fun trackSettingsLanguage() {
        trackButton("prelogin:home:cta+settings:language", "home")
    }

    /** ENGLISH: Track login CTA from home. AZ: Ana skrandan giri dymini qeyd et. */
    override fun trackLogIn() {
        trackButton("prelogin:home:cta+log+in", "home")
    }

    /** ENGLISH: Track the generic "other" CTA on prelogin home. AZ: Prelogin ana sahifad digr dymy izl. */
    override fun trackOther() {
        trackButton("prelogin:home:cta+other", "home")
    }

    /** ENGLISH: Track a parameterized home CTA. */
    override fun trackHome(s: String) {
        // The caller supplies the full button name, and it is sent as is with pageType "home".
        trackButton(s, "home")
    }

    /** ENGLISH: Track language settings CTA after login. AZ: Daxil olduqdan sonra dil ayarlar dymini qeyd et. */
    override fun trackSetLanguage() {
        trackButton("online:settings:language:cta+set+language", "settings")
    }

    /** ENGLISH: Track language change CTA in the token settings. */
    override fun trackTokenSetLanguage() {
        trackButton("online:token:settings:language:cta+set+language", "settings")
    }

    /** ENGLISH: Track language CTA on prelogin settings. AZ: Prelogin ayarlarnda dil dymini izl. */
    override fun trackPreloginSetLanguage() {
        trackButton("prelogin:settings:language:cta+set+language", "settings")
    }

    /** ENGLISH: Track back CTA in language settings. AZ: Dil ayarlarndan geri dymini qeyd et. */
    override fun trackBack() {
        trackButton("prelogin:settings:language:cta+back", "settings")
    }

    /** ENGLISH: Track a generic settings CTA. AZ: timumi tnzimlm dymini izl. */
    override fun trackSettings(s: String) {
        // The caller supplies the full button name, and it is sent as is with pageType "settings".
        trackButton(s, "settings")
    }

    /**
     * This does nothing, so the WebView is left as passed in.
     */
    override fun configureWebView(view: WebView) {}

}
