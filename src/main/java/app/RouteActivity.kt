/*
 * An abstract base activity that decides where the app goes on launch. It reads the launching
 * intent and dispatches deep links, widget actions, tokens and action tags, or leaves routing to
 * events from RouteViewModel. Login routing runs through routeToLogin, which may first warn about
 * unrecognised accessibility services and then picks an action id from 100 to 103. runNextAction
 * carries out that id, sometimes only after a READ_PHONE_STATE request whose request code is that
 * same id. A pending token is consumed once and handed to whichever login, PIN or dashboard intent
 * starts next. onDestroy relies on the receiver that onContentCreated assigns.
 */
package app

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.security.MessageDigest
import javax.crypto.Cipher
import o.AustraliaReferenceParserTemplateResult
import o.AutoValue_CrashlyticsReport_Session_OperatingSystem
import o.BosniaAndHerzegovinaReferenceParser
import o.CrashlyticsReportFilesPayloadFile
import o.CrashlyticsReportFilesPayloadFileBuilder
import o.CrashlyticsUncaughtExceptionHandlerCrashListener
import o.CzechiaAccountParserTemplate
import o.CzechiaVariabilniSymbolParser
import o.EntityTemplate
import o.SerbiaAccountParser
import o.showDialog

/**
 * CONTENT_BINDING is passed to BaseBindingActivity as the content binding type. Subclasses supply
 * initContent, refreshContent and backgroundView, which this class calls from onContentCreated,
 * onResume and applyBackground.
 */
abstract class RouteActivity<CONTENT_BINDING : ViewDataBinding> : BaseBindingActivity<CONTENT_BINDING>() {

    private val routeViewModel: RouteViewModel by viewModel()

    /**
     * Called once at the end of onContentCreated setup, and again from onResume only after a
     * tokenStatusChanged broadcast has set resumeRequested.
     */
    protected abstract fun refreshContent()

    /**
     * Runs first in onContentCreated, before any LiveData observer is attached or the intent is
     * inspected.
     */
    abstract fun initContent()

    final override val preloginRoute: String = "prelogin:home"

    final override val homeRoute: String = "home"

    /**
     * The cast of applicationContext is deferred until first use, so it happens only once the
     * activity has a context and not while the object is being constructed.
     */
    private val appScopeLazy: Lazy<AppInstance> = lazy { applicationContext as AppInstance }
    protected val appScope by appScopeLazy
    /**
     * Set by the local broadcast receiver and cleared in onResume after refreshContent runs, so
     * several broadcasts between resumes cause a single refresh.
     */
    private var resumeRequested = false
    /**
     * Holds the action given to handleAction while no session exists; consumePendingToken reads
     * its value only when its key is "KEY_MTOKEN", then clears it.
     */
    private var pendingAction: SerbiaAccountParser? = null

    // Lists enabled accessibility services whose package hash is not trusted; returns true when the warning is shown
    private fun showAccessibilityWarning(exactMatch: Boolean): Boolean {
        val accessibilityService = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val packageManager: PackageManager = packageManager
        // Trusted entries are compared as plain strings with the output of toHex, so each entry
        // must be written in that same hex form.
        val trustedFingerprints = resources.getStringArray(2130903040)

        val featherShares = mutableListOf<String>()
        val featherSummary = mutableListOf<String>()

        // FEEDBACK_ALL_MASK asks for enabled services of every feedback type, so none is skipped
        // because of how it gives feedback.
        accessibilityService.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).forEach {
            // A service id has the form package/class, and only the package part is hashed; an id
            // without '/' is hashed whole.
            val packageName = it.id.substringBefore('/')
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(packageName.toByteArray())
            val fingerprint = digest.toHex()
            if (fingerprint !in trustedFingerprints) {
                // If no label can be found, the dialog shows the full service id instead.
                val label = packageName.applicationLabel(packageManager)?.toString()
                // Display names for the dialog and package names for the combined hash are
                // collected separately, so the stored hash does not depend on labels that could
                // vary with locale.
                featherShares += label ?: it.id
                featherSummary += packageName
            }
        }

        val scanResult = if (featherShares.isNotEmpty()) {
            // Sorting makes the combined hash independent of enumeration order: the package lists
            // [b.pkg, a.pkg] and [a.pkg, b.pkg] both hash the string "a.pkgb.pkg", because the
            // names are joined with no separator.
            featherSummary.sort()
            val summaryFp = MessageDigest.getInstance("SHA-256")
                .digest(featherSummary.joinToString(separator = "").toByteArray())
                .toHex()
            AccessibilityScanResult(featherShares.toList(), summaryFp)
        } else {
            AccessibilityScanResult()
        }
        // With no untrusted services, the method reports that no dialog was shown and the caller
        // keeps routing.
        val services = scanResult.services.takeIf { it.isNotEmpty() } ?: return false
        // If the user already accepted this exact set of packages, the stored hash matches and no
        // warning appears; the warning comes back only when the set of untrusted packages changes.
        val consolidatedFp = scanResult.hash.takeIf { it != appScope.savedAccessibilityHash() } ?: return false

        val servicesListMessage = buildString {
            services.forEach {
                append("• $it").append("\n")
            }
        }
        // The dialog cannot be dismissed by tapping outside it. The negative button only closes
        // it, so routing stops there. The neutral button opens system accessibility settings.
        AlertDialog.Builder(this)
            .setTitle(2131886116)
            .setMessage(getString(2131886114, servicesListMessage))
            .setNegativeButton(2131886515, null)
            .setPositiveButton(2131886113) { _, _ ->
                appScope.saveAccessibilityHash(consolidatedFp)
                // Routing resumes with checkAccessibility false so the warning is not evaluated a
                // second time.
                routeToLogin(exactMatch, false)
            }
            .setNeutralButton(2131886115) { _, _ ->
                startActivitySafely(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }
            .setCancelable(false)
            .create()
            .show()

        // True tells routeToLogin that routing is now left to the dialog's buttons.
        return true
    }

    /**
     * When the session is blocked, this picks an action id and runs it, possibly after a
     * permission request. Otherwise it starts the intent from RouteIntentBuilder directly. In both
     * paths the view model is told whether routing went through the action path.
     */
    private fun routeToLogin(forceToLogin: Boolean, checkAccessibility: Boolean) {
        // Because of the && short-circuit, the accessibility scan runs only when
        // checkAccessibility is true.
        if (checkAccessibility && showAccessibilityWarning(forceToLogin)) {
            return
        }

        // Login mode is set before isBlocked and the later checks, which receive the same flag.
        appScope.setLoginMode(forceToLogin)
        if (appScope.isBlocked(forceToLogin)) {
            val requiresContactUpdate = appScope.requiresContactUpdate(forceToLogin)
            val requiresAppBlocking = appScope.isBiometricAvailable() && appScope.isBiometricEnabled()
            // True only when reading the security store yields false and then, for a forced login,
            // the dispatch result is true, or otherwise the device is verified.
            val deviceNotificationCheck =
                !CrashlyticsUncaughtExceptionHandlerCrashListener.read(appScope.securityStore()) && when (forceToLogin) {
                    true -> AppInstance.dispatch(
                        arrayOf<Any>(appScope),
                        -659042635,
                        659042635,
                        System.identityHashCode(appScope),
                    ) as Boolean
                    else -> appScope.isDeviceVerified()
                }

            // 103 is chosen when device checking is enabled and either the dispatch result and
            // deviceNotificationCheck are both true or the security policy requires a warning.
            // Otherwise 102 needs the dispatch result plus a contact update or
            // deviceNotificationCheck, 101 needs it plus biometrics that are both available and
            // enabled, and 100 is the default. Example: device check off, dispatch true, no
            // contact update, deviceNotificationCheck false, biometrics on gives 101.
            val nextActionId =
                if (RouteStore.isDeviceCheckEnabled() && (
                        (
                            AppInstance.dispatch(
                                arrayOf<Any>(appScope),
                                -552844421,
                                552844433,
                                System.identityHashCode(appScope),
                            ) as Boolean && deviceNotificationCheck
                            ) || appScope.securityPolicy().requiresWarning(forceToLogin)
                        )
                ) {
                    103
                } else {
                    when {
                        AppInstance.dispatch(
                            arrayOf<Any>(appScope),
                            -552844421,
                            552844433,
                            System.identityHashCode(appScope),
                        ) as Boolean && (
                            requiresContactUpdate ||
                                deviceNotificationCheck
                            ) -> 102
                        AppInstance.dispatch(
                            arrayOf<Any>(appScope),
                            -552844421,
                            552844433,
                            System.identityHashCode(appScope),
                        ) as Boolean && requiresAppBlocking -> 101
                        else -> 100
                    }
                }

            // The action id doubles as the permission request code, which lets
            // onRequestPermissionsResult resume the same action.
            requestPhoneStateAndRun(forceToLogin, nextActionId)

            // Marked as routed right after the request, even when a permission prompt is still
            // pending.
            routeViewModel.markRouted(true, forceToLogin)
        } else {
            routeViewModel.markRouted(false, forceToLogin)
            startActivity(
                RouteIntentBuilder.buildIntent(this, forceToLogin, pendingToken = consumePendingToken())
            )
        }
    }

    /**
     * A successful prompt logs in with the returned cipher. Any failure falls back to the PIN
     * screen, which receives the pending token.
     */
    protected fun onBiometricResult(success: Boolean, isPublic: Boolean, cipher: Cipher?) {
        if (success) {
            loginWithBiometrics(isUnlocked = true, cipher = cipher)
            return
        }
        startActivity(RouteLauncher.createPinIntent(this, isPublic, consumePendingToken()))
    }

    /**
     * The default for shouldInjectDashboard is read from hasOnboarding at each call, not when the
     * activity is created.
     */
    private fun launchLogin(
        forceToLogin: Boolean = false,
        shouldInjectDashboard: Boolean = appScope.hasOnboarding(),
        checkAccessibility: Boolean = true,
    ) {
        // Wrapped in a lambda so the token is consumed only when the login screen actually starts,
        // which may be later if PreLoginCheck delays it.
        val startActivityRunnable = {
            startActivity(
                RouteLauncher.createLoginIntent(
                    this,
                    shouldInjectDashboard,
                    forceToLogin,
                    consumePendingToken(),
                )
            )
        }
        // With checkAccessibility false, PreLoginCheck is skipped and the login intent starts at
        // once.
        if (checkAccessibility) {
            PreLoginCheck.run(this, shouldInjectDashboard, startActivityRunnable)
        } else {
            startActivityRunnable()
        }
    }

    /**
     * Each launcher is non-null only when the launching intent's action equals the string that
     * routeFor was given; see onContentCreated.
     */
    private var tokenLauncher: ActivityResultLauncher<Intent>? = null
    private var itemLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * When this activity was started for one of the two special actions, the target route is
     * launched for a result with that same action, so its result can be passed back to the caller.
     * tokenLauncher wins when both are set. Otherwise the base class handles the route.
     */
    final override fun openRoute(targetRoute: BosniaAndHerzegovinaReferenceParser) {
        val intentToStart = when {
            tokenLauncher != null -> {
                RouteHelper.createIntent(this, targetRoute).apply {
                    action = RouteStore.dispatch(
                        arrayOf<Any>(),
                        160620715,
                        -160620711,
                        System.currentTimeMillis().toInt(),
                    ) as String?
                }
            }
            itemLauncher != null -> {
                RouteHelper.createIntent(this, targetRoute).apply {
                    action = RouteStore.dispatch(
                        arrayOf<Any>(),
                        464243685,
                        -464243673,
                        System.currentTimeMillis().toInt(),
                    ) as String?
                }
            }
            else -> null
        }

        // The same precedence as above decides which launcher receives the intent.
        if (intentToStart != null) {
            when {
                tokenLauncher != null -> tokenLauncher?.launch(intentToStart)
                itemLauncher != null -> itemLauncher?.launch(intentToStart)
            }
        } else {
            super.openRoute(targetRoute)
        }
    }

    /**
     * The permission is requested only when the login mode needs phone state and it is not yet
     * granted. Otherwise the action runs at once. After a request, the action runs only from
     * onRequestPermissionsResult.
     */
    protected fun requestPhoneStateAndRun(forceToLogin: Boolean, requestCode: Int) {
        if (appScope.needsPhoneState(forceToLogin) &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                requestCode,
            )
        } else {
            runNextAction(requestCode)
        }
    }

    /**
     * Ids other than 100–103 do nothing. 100 opens normal login, 101 tries biometric login, 102
     * forces login, and 103 shows a notice first.
     */
    open fun runNextAction(nextActionId: Int) {
        when (nextActionId) {
            100 -> launchLogin()
            101 -> {
                val isPublic = appScope.hasOnboarding()
                // The enrolment result decides both whether the cipher is created for a new
                // enrolment and whether the prompt is shown in that mode; both calls receive its
                // negation.
                val shouldInjectDashboard = appScope.isKeyEnrolled(isPublic)

                // Any exception while building the cipher is reported and treated as no cipher,
                // which leads to the password login below instead of a crash.
                val cipher = try {
                    val application = appScope.securityStore().cipherFactory()
                    application.createCipher(
                        this,
                        biometricAuthenticator.read(isPublic),
                        !shouldInjectDashboard,
                        RouteStore.isStrongAuthRequired(),
                    )
                } catch (e: Exception) {
                    SetOrgId.report(e)
                    null
                }

                if (cipher != null) {
                    // The error callback logs the message and goes to the PIN screen. The success
                    // callback logs in with the cipher that the prompt returns.
                    biometricAuthenticator.MediaBrowserCompatCustomActionResultReceiver(
                        this,
                        ContextCompat.getMainExecutor(this),
                        cipher,
                        !shouldInjectDashboard,
                        { _: Int, errString: CharSequence ->
                            DiagnosticLog.log(this, "Biometrics error: $errString")
                            onBiometricResult(false, isPublic, null)
                        },
                        { result: Cipher ->
                            onBiometricResult(true, isPublic, result)
                        },
                    )
                } else {
                    // Without a cipher the normal login screen opens, still behind PreLoginCheck,
                    // with forceToLogin false.
                    PreLoginCheck.run(this, isPublic) {
                        startActivity(
                            RouteLauncher.createLoginIntent(
                                this,
                                isPublic,
                                false,
                                consumePendingToken(),
                            )
                        )
                    }
                }
            }
            102 -> {
                launchLogin(true)
            }
            // The notice cannot be cancelled and has only a positive button. Pressing it launches
            // login without PreLoginCheck.
            103 -> {
                AlertDialog.Builder(this)
                    .setTitle(2131887046)
                    .setMessage(2131887031)
                    .setPositiveButton(
                        getString(2131887021),
                    ) { dialog, _ ->
                        dialog.dismiss()
                        launchLogin(checkAccessibility = false)
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }
    }

    /**
     * The intent extra takes precedence over the stored pending action. Both are cleared on every
     * call, so a second call returns null. Example: extra "abc" and pending value "xyz" give
     * "abc", then null.
     */
    private fun consumePendingToken(): String? {
        val keyMToken = intent.getStringExtra("KEY_MTOKEN")
            ?: pendingAction?.takeIf {
                it.key ==
                    "KEY_MTOKEN"
            }?.value

        intent.removeExtra("KEY_MTOKEN")
        pendingAction = null

        return keyMToken
    }

    /**
     * The pendingToken argument is ignored; the consumed token is passed up instead, so the token
     * reaches the dashboard only once.
     */
    final override fun startDashboard(
        forceToLogin: Boolean,
        actionButtonMsgResource: Int?,
        startOnDashboardActionTag: ShouldAllowAlphaCharacters?,
        pendingToken: String?,
    ) {
        super.startDashboard(
            forceToLogin,
            actionButtonMsgResource,
            startOnDashboardActionTag,
            consumePendingToken(),
        )
    }

    /**
     * The view whose background applyBackground sets from the view model's bitmap.
     */
    abstract fun backgroundView(): View

    /**
     * Assigned in onContentCreated and unregistered in onDestroy.
     */
    private lateinit var receiver: BroadcastReceiver

    /**
     * Without a session, the action is kept for consumePendingToken and non-forced login routing
     * starts. While onboarding login is in progress the action is dropped. Otherwise the share
     * screen opens with the action's value.
     */
    final override fun handleAction(sms: SerbiaAccountParser?) {
        if (appScope.getSession() == null) {
            pendingAction = sms
            return routeToLogin(false, RouteStore.isAccessibilityCheckEnabled())
        }

        if (appScope.hasOnboarding() && appScope.isLoginInProgress()) return

        if (appScope.getSession() != null) {
            startActivity(ShareIntentFactory.createIntent(this, sms?.value))
        }
    }

    override fun onContentCreated(savedInstanceState: Bundle?) {
        initContent()
        // A null bitmap, or one with zero width or height, falls back to the bundled drawable.
        // Only a bitmap with both sides non-zero is used as given.
        routeViewModel.routeLiveData.observe(this) { bitmap ->
            when {
                bitmap == null -> loadBackground()?.let(::applyBackground)
                bitmap.height != 0 && bitmap.width != 0 -> applyBackground(bitmap)
                else -> loadBackground()?.let(::applyBackground)
            }
        }

        routeViewModel.preloginLiveData.observe(this) {
            // The observer expects non-null events and passes each one to onRouteEvent.
            onRouteEvent(it!!)
        }

        refreshContent()

        // The receiver only raises a flag; the refresh itself waits until the next onResume.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "tokenStatusChanged" -> resumeRequested = true
                }
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("tokenStatusChanged"),
        )

        val intent = intent
        val intentExtras = intent.extras
        // Stays true unless no branch below matches; it later decides whether onRoutingFinished
        // runs and is passed to the notice action.
        var handled = true

        // Only the first matching branch runs. The first branch matches when the intent's action
        // equals either special action string, and it shows the external deep link router with
        // "/wallet" and the intent's EXTRA_TEXT.
        when {
            (
                RouteStore.dispatch(
                    arrayOf<Any>(),
                    160620715,
                    -160620711,
                    System.currentTimeMillis().toInt(),
                ) as String?
                ).let { it != null && it == intent.action } ||
                (
                    RouteStore.dispatch(
                        arrayOf<Any>(),
                        464243685,
                        -464243673,
                        System.currentTimeMillis().toInt(),
                    ) as String?
                    ).let { it != null && it == intent.action } -> {
                // Without onboarding, login mode is forced and any stored route is cleared before
                // the router is shown.
                if (appScope.hasOnboarding().not()) {
                    appScope.setLoginMode(true)
                    appScope.setRoute(null)
                }

                DeepLinkRouter.newInstance(
                    AustraliaReferenceParserTemplateResult.read(
                        appScope,
                        "dash/externalDeeplink",
                        listOf(
                            SerbiaAccountParser(
                                "login/externalDeeplink",
                                "/wallet",
                            ),
                            SerbiaAccountParser(
                                "cardTokenization/appToAppVerificationData",
                                intent.getStringExtra(Intent.EXTRA_TEXT),
                            ),
                        ),
                    ),
                ) { actionTag ->
                    actionTag?.let(::applyCharacters)
                }.show(supportFragmentManager)
            }
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && intentExtras != null && intentExtras.containsKey(
                "type",
            ) -> {
                // Like every branch below it, this one applies only when the activity was not
                // relaunched from recents, so old extras are not replayed when the user reopens
                // the task from history.
                PersistFatalEvent.onIntentResult(intent, this, this)
            }
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && intentExtras != null && intentExtras.containsKey(
                "EXTRA_WIDGET_ACTION",
            ) -> {
                val actionTag =
                    intent.getParcelableExtra<ShouldAllowAlphaCharacters>("EXTRA_WIDGET_ACTION")

                if (!appScope.hasOnboarding()) {
                    appScope.setLoginMode(true)
                    appScope.setRoute(null)
                }

                // A user who is not logged in is sent to CreateIntentHelper's screen, and the
                // widget action is not applied.
                if (!routeViewModel.route.isLoggedIn()) {
                    startActivity(CreateIntentHelper.createIntent(this, false))
                } else {
                    // In a blocked session the widget action is applied here. Otherwise only a
                    // CzechiaAccountParserTemplate action is forwarded, by starting
                    // RouteIntentBuilder's intent with its actionTag.
                    if (appScope.isBlocked(true)) {
                        actionTag?.let(::applyCharacters)
                    } else {
                        (actionTag as? CzechiaAccountParserTemplate)?.let {
                            startActivity(
                                RouteIntentBuilder.buildIntent(
                                    this,
                                    true,
                                    it.actionTag,
                                ),
                            )
                        }
                    }
                }
            }
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && intentExtras != null && intentExtras.containsKey(
                "deepLinkUri",
            ) -> {
                val uri = intent.getParcelableExtra<Uri>("deepLinkUri")
                // In a blocked session a null URI shows nothing. Otherwise login mode is reset
                // when there is no onboarding and the router is shown.
                if (appScope.isBlocked(true)) {
                    if (uri != null) {
                        if (!appScope.hasOnboarding()) {
                            appScope.setLoginMode(true)
                            appScope.setRoute(null)
                        }

                        DeepLinkRouter.newInstance(
                            AustraliaReferenceParserTemplateResult.read(
                                appScope,
                                "dash/externalDeeplink",
                                listOf(
                                    SerbiaAccountParser(
                                        "login/externalDeeplink",
                                        uri.toString(),
                                    ),
                                ),
                            ),
                        ) { actionTag ->
                            actionTag?.let(::applyCharacters)
                        }.show(supportFragmentManager)
                    }
                } else {
                    // The unblocked path builds its router argument with IconCompatParcelizer
                    // rather than read, and it leaves login mode unchanged.
                    DeepLinkRouter.newInstance(
                        AustraliaReferenceParserTemplateResult.IconCompatParcelizer(
                            appScope,
                            "dash/externalDeeplink",
                            listOf(
                                SerbiaAccountParser(
                                    "login/externalDeeplink",
                                    uri.toString(),
                                ),
                            ),
                        ),
                    ) { actionTag ->
                        actionTag?.let(::applyCharacters)
                    }.show(supportFragmentManager)
                }
            }
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && intentExtras != null && intentExtras.containsKey(
                "KEY_MTOKEN",
            ) -> {
                // The extra stays on the intent, so a later consumePendingToken call can still
                // read it from there.
                handleAction(
                    SerbiaAccountParser(
                        "KEY_MTOKEN",
                        intentExtras.getString("KEY_MTOKEN"),
                    ),
                )
            }
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && intentExtras != null && intentExtras.containsKey(
                "actionTag",
            ) -> {
                applyCharacters(
                    CzechiaVariabilniSymbolParser().apply {
                        // The !! relies on the key being present with a non-null string; a key
                        // holding a null value would throw here.
                        actionTag = intentExtras.getString("actionTag")!!
                    },
                )
            }
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 && intentExtras != null && intentExtras.containsKey(
                "common/appBlockedPublicActionTag",
            ) -> {
                // The extra's value itself is used as the route, with no parameters.
                DeepLinkRouter.newInstance(
                    AustraliaReferenceParserTemplateResult.IconCompatParcelizer(
                        appScope,
                        intentExtras.getString("common/appBlockedPublicActionTag")!!,
                        emptyList(),
                    ),
                ) {
                    it?.let(::applyCharacters)
                }.show(supportFragmentManager)
            }
            else -> handled = false
        }

        // Registering for a result must happen before the activity reaches STARTED, which is why
        // it is done here. It is done only on Android 13 or later when notifications are not yet
        // allowed. The callback clears the launcher, so the permission is requested at most once
        // per launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) {
                permissionLauncher = null
            }
        }

        // Both launchers are registered here for the same reason as above; each one exists only if
        // the intent's action matches its string.
        tokenLauncher = routeFor(
            RouteStore.dispatch(
                arrayOf<Any>(),
                160620715,
                -160620711,
                System.currentTimeMillis().toInt(),
            ) as String?,
            intent.action,
        )
        itemLauncher = routeFor(
            RouteStore.dispatch(
                arrayOf<Any>(),
                464243685,
                -464243673,
                System.currentTimeMillis().toInt(),
            ) as String?,
            intent.action,
        )

        val viewModel = routeViewModel
        // Guest mode counts as having no cached entries, so entries are loaded in that case too.
        if ((if (viewModel.isGuestMode()) emptyList() else viewModel.route.cachedEntries()).isEmpty()) {
            viewModel.loadEntries()
        }
        // Request and response caches and session state are cleared on each creation, so nothing
        // carries over from an earlier screen.
        SessionCache.requests().clear()
        SessionCache.responses().clear()
        AutoValue_CrashlyticsReport_Session_OperatingSystem.RemoteActionCompatParcelizer_3.clear()
        viewModel.route.resetSession()
        viewModel.route.clearCache()
        // A pending notice takes precedence. It is consumed, shown as a dialog, and the method
        // returns before onRoutingFinished; NoticeConfirmAction receives handled and the view
        // model.
        if (viewModel.route.hasPendingNotice()) {
            viewModel.route.consumePendingNotice()
            viewModel.preloginLiveData.value = RouteEvent.Deeplink(
                CrashlyticsReportFilesPayloadFile(
                    null,
                    2131886640,
                    null,
                    2131886611,
                    null,
                    2131886526,
                    NoticeConfirmAction(handled, viewModel),
                ),
            )
            return
        }
        // Routing is reported finished only when no intent branch handled the launch.
        if (!handled) {
            viewModel.onRoutingFinished()
        }
    }

    /**
     * The returned launcher copies any result data into a new Intent with fillIn and FILL_IN_DATA,
     * sets it with the same result code, and then finishes. This activity thus passes the result
     * back to its own caller.
     */
    private fun routeFor(route: String?, action: String?): ActivityResultLauncher<Intent>? {
        return if (route != null && route == action) {
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                setResult(
                    it.resultCode,
                    it.data?.run {
                        Intent().apply {
                            fillIn(this@run, Intent.FILL_IN_DATA)
                        }
                    },
                )
                finish()
            }
        } else {
            null
        }
    }

    /**
     * Batch events are replayed one by one through this same method. Unlisted events are ignored.
     */
    open fun onRouteEvent(route: RouteEvent) {
        when (route) {
            is RouteEvent.Text ->
                startActivity(
                    ResultIntentFactory.buildIntent(
                        this,
                        getString(route.messageRes),
                    ),
                )
            is RouteEvent.Url ->
                startActivitySafely(
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(route.urlRes))),
                )
            is RouteEvent.Deeplink ->
                showDialog(route.dialog)
            is RouteEvent.Payload ->
                applyCharacters(route.actionTag)
            is RouteEvent.Flag ->
                appScope.setLoginMode(route.enabled)
            is RouteEvent.Batch -> route.events.forEach(::onRouteEvent)
            // Both events go through routeToLogin; only forceToLogin differs, and RouteStore
            // decides whether the accessibility check runs.
            HomeEvent -> routeToLogin(forceToLogin = true, checkAccessibility = RouteStore.isAccessibilityCheckEnabled())
            PreloginEvent -> routeToLogin(forceToLogin = false, checkAccessibility = RouteStore.isAccessibilityCheckEnabled())
            SettingsEvent -> {
                // The intent is marked as a public screen with the "IS_PUBLIC_SCREEN" extra.
                startActivity(
                    CreateIntentHelper
                        .createIntent(this, true)
                        .also { it.putExtra("IS_PUBLIC_SCREEN", true) },
                )
            }
            HelpEvent -> startActivity(Intent(this, CrashlyticsReportFilesPayloadFileBuilder::class.java))
            SupportEvent -> {
                startActivity(
                    Intent(this, EntityTemplate::class.java)
                        .apply {
                            putExtra("IS_PUBLIC_SCREEN", true)
                        },
                )
            }

            // Nothing happens below Android 13, when permission is already granted, or when the
            // launcher was never registered or has already been used.
            RouteViewModel.Action.RequestNotificationPermission -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The view's size is unknown until layout, so a layout is requested and the work waits for the
     * next global layout pass. The listener removes itself so it runs once. A zero-sized view gets
     * the drawable resource and an error report instead of a scaled thumbnail.
     */
    private fun applyBackground(bitmap: Bitmap) {
        backgroundView().requestLayout()
        val view = backgroundView()
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (view.width > 0 && view.height > 0) {
                    val thumbnail = ThumbnailUtils.extractThumbnail(bitmap, view.width, view.height, 1)
                    view.background = BitmapDrawable(view.resources, thumbnail)
                    return
                }
                view.setBackgroundResource(2131230848)
                SetOrgId.report(
                    IllegalStateException("Invalid width: ${view.width} and/or height: ${view.height}"),
                )
            }
        })
    }

    /**
     * Returns null when the drawable cannot be resolved, and the callers then leave the background
     * unchanged.
     */
    private fun loadBackground(): Bitmap? =
        AppCompatResources.getDrawable(this, 2131230848)?.toBitmap()

    override fun onResume() {
        super.onResume()

        // The flag is reset after the refresh, so the next resume does not refresh again unless
        // another broadcast arrives.
        if (resumeRequested) {
            refreshContent()
            resumeRequested = false
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops broadcasts from reaching a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(receiver)

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only the first result is checked, together with a fresh READ_PHONE_STATE check. On
        // success the request code is run as an action id. On denial the next action is not run,
        // and the base class gets the result.
        if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            runNextAction(requestCode)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Set in onContentCreated and cleared by its own callback, so it is null once the notification
     * prompt has been answered.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    companion object
}
