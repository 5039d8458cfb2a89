/*
 * Turns incoming push data into a posted notification and, once the user taps it, routes the push
 * into the matching banking flow. showNotification posts the notification, and
 * createNotificationIntent attaches a one-shot tap intent that carries the push bundle's string
 * values as MetadataEntry items. When that intent reaches an activity, onIntentResult may send the
 * user to the main activity instead. Otherwise it copies and enriches the entries and sends them
 * down exactly one branch: login push, payment push, mCash challenge, token screen navigation or a
 * generic event request. Most branches show a RequestDialog and pass any non-null result to
 * router.onResult; the FCM registration id lives in an in-memory cache backed by shared
 * preferences.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.Lazy
import kotlinx.coroutines.Deferred
import o.AppFeatureFlags as FeatureFlags
import o.BankingApplication
import o.BankingApplication as ServiceProvider
import o.PinLoginActivity as PinEntryActivity
import o.HiddenClassLoader
import app.NotificationLaunchActivity as NotificationActivity
import org.koin.core.Koin as DependencyContainer
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import org.koin.mp.KoinPlatformTools as PlatformTools
import parser.RetryResult as RequestResult
import app.DiagnosticLog as ErrorReporter

object PushNotificationHandler : PushIntentHandler, DependencyComponent {

    /**
     * An entry with this key makes onIntentResult stop before the token and generic-event
     * branches, so no request is sent for such pushes.
     */
    const val messageTypeKey = "messageType"
    const val isTacValidKey = "isTACValid"
    const val falseValue = "false"

    /**
     * Resolved on first access from the component's own scope if it is a KoinScopeComponent,
     * otherwise from the root scope of templateResult's container; only the token-biometrics login
     * path reads it.
     */
    private val lazyValue: Lazy<BiometricAuthenticator> = lazy(
        mode = PlatformTools.defaultLazyMode(),
        initializer = {
            val recognizer: DependencyComponent = this
            val scope = if (recognizer is ScopedDependencyComponent) recognizer.scope
            else recognizer.templateResult.scopeRegistry.rootScope
            scope.get(BiometricAuthenticator::class, null, null)
        }
    )

    @JvmStatic
    fun getFcmRegId(context: Context): String? {
        // The cast throws ClassCastException if the application object is not a
        // BankingApplication.
        val application = context.applicationContext as BankingApplication
        // The cached copy wins; the "fcmRegId" preference is the fallback, and the result is null
        // when neither holds a value.
        return application.cachedFcmRegId()
                ?: application.preferences().getString("fcmRegId", null)
    }

    @JvmStatic
    fun saveFcmRegId(context: Context, regID: String?) {
        // A null id is ignored, so the previously stored id stays in both the cache and the
        // preferences.
        regID?.let {
            val application = context.applicationContext as BankingApplication
            // Caches in memory first, so getFcmRegId sees the new id at once; apply() then writes
            // the preference asynchronously.
            application.cacheFcmRegId(regID)
            application
                    .preferences()
                    .edit()
                    .putString("fcmRegId", regID)
                    .apply()
        }
    }

    @JvmStatic
    fun checkEnabled(context: Context): Boolean {
        return NotificationSettings.from(context).areEnabled()
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun sha256Base64(toDigest: String): String {
        // SHA-256 yields 32 bytes, which Base64 encodes to 44 characters; NO_WRAP keeps the result
        // on one line. toByteArray() uses UTF-8.
        val md = MessageDigest.getInstance("SHA-256")
        md.update(toDigest.toByteArray())
        val digest = md.digest()
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    @JvmStatic
    fun broadcastIpIntent(applicationContext: Context) {
        // Sent as a local broadcast carrying only the action, so only receivers registered inside
        // this app for that action see it.
        val ipIntent = Intent("com.example.mobile.ui.IP_BROADCAST_INTENT")
        LocalBroadcaster.getInstance(applicationContext).send(ipIntent)
    }

    @JvmStatic
    fun showNotification(
        context: Context,
        idCHANNEL: String,
        bundle: Bundle,
        notificationID: Int,
        intent: PendingIntent
    ): Boolean {
        // A null or empty title becomes "Mobile Banking"; the body falls back from "content" to
        // "messageBody" to "Empty body". For example, a bundle holding only messageBody="Hi" shows
        // "Mobile Banking" / "Hi".
        val rawTitle = bundle.getString("title")
        val title = if (rawTitle.isNullOrEmpty()) "Mobile Banking" else rawTitle
        val content = bundle.getString("content") ?: bundle.getString("messageBody") ?: "Empty body"
        // Notification channels exist only from API 26. The channel's display name is the id
        // itself, and creating an already existing channel does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(NotificationChannel(idCHANNEL, idCHANNEL, importance))
        }
        // The channel given to the builder's constructor is immediately replaced by
        // channel(idCHANNEL), and the same content is used both as the collapsed text and as the
        // expanded style text.
        val notificationBuilder = Notifications.Builder(context, "")
                .channel(idCHANNEL)
                .text(content)
                .title(title)
                .autoCancel(true)
                .defaults(5)
                .style(Notifications.ExpandedTextStyle().text(content))
                .largeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .smallIcon(R.drawable.ic_navigation_small_icon)
        if (intent != null) {
            notificationBuilder.contentIntent(intent)
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(notificationID, notificationBuilder.build())
        // Reaching this line always yields true, so the caller cannot learn from the return value
        // whether the notification was shown.
        return true
    }

    @JvmStatic
    fun createNotificationIntent(context: Context, bundle: Bundle, type: String?, notificationID: Int): PendingIntent {
        // The tap intent opens NotificationLaunchActivity with the notification id, the bundle's
        // string entries under "METADATA" and the push type; onIntentResult later reads "METADATA"
        // back.
        val intent = Intent(context.applicationContext, NotificationActivity::class.java)
        intent.putExtra("NOTIFICATION_ID", notificationID)
        intent.putParcelableArrayListExtra("METADATA", bundleToParsers(bundle))
        intent.putExtra("type", type)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // FLAG_ONE_SHOT lets the PendingIntent fire only once. FLAG_IMMUTABLE, applied from API
        // 23, stops other apps from altering its extras.
        val flags = PendingIntent.FLAG_ONE_SHOT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        // notificationID doubles as the request code, so notifications with different ids get
        // distinct PendingIntents instead of sharing one set of extras.
        return PendingIntent.getActivity(context, notificationID, intent, flags)
    }

    @JvmStatic
    private fun bundleToParsers(bundle: Bundle): ArrayList<MetadataEntry> {
        // Only String values survive, because getString returns null for values of other types.
        // Any exception for a single key is swallowed, so that key is dropped and the rest are
        // still copied in keySet order.
        val bundleKeys = bundle.keySet()
        val parsers = ArrayList<MetadataEntry>(bundleKeys.size)
        for (key in bundleKeys) {
            try {
                val value = bundle.getString(key)
                if (value != null) {
                    parsers.add(MetadataEntry(key, value))
                }
            } catch (e: Throwable) {
                val inScope = DebugConfig.isLoggingEnabled
            }
        }
        return parsers
    }

    /**
     * Decides what a tapped push does. Each branch ends in a return, so at most one flow starts
     * per intent, and the order of the checks sets their priority.
     */
    override fun onIntentResult(intent: Intent, caller: BaseActivity, router: NavigationRouter) {
        val manager = BankingApplication.from(caller as Context)
        val parsers = arrayListOf<MetadataEntry>()
        val metaData: ArrayList<MetadataEntry>?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            metaData = intent.getParcelableArrayListExtra(
                "METADATA",
                MetadataEntry::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            metaData = intent.getParcelableArrayListExtra("METADATA")
        }
        // A missing extra becomes an empty list for the early redirect checks; the null check
        // further down then stops processing.
        val metadata: List<MetadataEntry> = metaData ?: listOf()

        // A login push only redirects when LoginPush also says the main screen should open;
        // otherwise it falls through to the later checks and, eventually, the login branch.
        if (LoginPush.isLoginPush(metadata)) {
            if (LoginPush.shouldOpenMain(caller)) {
                manager.startMainActivity(caller as Activity, intent.extras)
                return
            }
        }
        if (PaymentPush.isPaymentPush(metadata)) {
            val facade = BankingApplication.from(caller as Context)
            // Redirects to main when a session exists and authentication does not match the
            // payment kind. Example: session present, banking payment, not authenticated gives
            // true && !false, so main opens; a token payment while authenticated also opens main.
            val isOrderConfirmation = PaymentPush.isBankingPayment(metadata, caller)
            val isAuthenticated = facade.isAuthenticated()
            if (facade.activeSession() != null &&
                (isOrderConfirmation && !isAuthenticated || !isOrderConfirmation && isAuthenticated)
            ) {
                manager.startMainActivity(caller as Activity, intent.extras)
                return
            }
        }
        if (PushLaunchFilter.shouldLaunchMain(metadata, caller)) {
            manager.startMainActivity(caller as Activity, intent.extras)
            return
        }
        // The early checks above may run on an empty list, but nothing below runs without real
        // metadata.
        if (metaData == null) return

        // "fromBackground"=true is added only when the app is active and an entry has SECTION
        // equal to "int", ignoring case. It is appended to the intent's own list before copying.
        val isBackground = intent.getBooleanExtra("fromBackground", false)
        if (isBackground) {
            val facade = caller.applicationContext as BankingApplication
            if (facade.isActive()) {
                val verificationCode =
                    metaData.firstOrNull { it.key == "SECTION" && it.value?.equals("int", true) == true }
                if (verificationCode != null) {
                    metaData.add(MetadataEntry("fromBackground", isBackground.toString()))
                }
            }
        }
        // parsers is a separate copy, so the entries added below do not change the list stored in
        // the intent.
        parsers.addAll(metaData)

        // Debug description of the entries; not used further.
        parsers.onEach { parser ->
            val toDebug = "${parser.key} : ${parser.value}"
            val noop = toDebug
        }

        // Login push. addPreloginFlag with false yields "fromPrelogin"=true only when there is no
        // active session.
        if (LoginPush.isLoginPush(parsers)) {
            addPreloginFlag(parsers, caller, false)
            val applicationType = BankingApplication.from(caller)
            // When the application refuses a non-banking push, the push is dropped without any
            // message.
            if (!applicationType.canHandlePush(false)) {
                return
            }
            // The push handle comes from getFcmRegId and can be null when no registration id was
            // ever stored.
            parsers.add(MetadataEntry("common/pushHandle", getFcmRegId(caller)))
            applicationType.setBankingPushFlow(false)

            val loginType = LoginPush.loginType(parsers)
            // A "pushtannologin" login, compared without case, is marked as a token service and
            // sent through PushRequests without any local authentication.
            if (loginType.equals("pushtannologin", true)) {
                parsers.add(MetadataEntry("common/serviceType", "service/token"))
                RequestDialog
                    .create(
                        PushRequests
                            .requestAction(
                                applicationType as ServiceProvider,
                                "action/pushNotification",
                                parsers
                            ),
                        { result ->
                            if (result != null) {
                                router.onResult(result)
                            }
                        }
                    )
                    .show(caller.supportFragmentManager)
                return
            }

            // With an active session the same action goes through SessionPushRequests instead,
            // again without a biometric or PIN prompt.
            if (applicationType.activeSession() != null) {
                RequestDialog
                    .create(
                        SessionPushRequests
                            .requestAction(
                                applicationType as ServiceProvider,
                                "action/pushNotification",
                                parsers
                            ),
                        { result ->
                            if (result != null) {
                                router.onResult(result)
                            }
                        }
                    )
                    .show(caller.supportFragmentManager)
                return
            }

            // Token biometrics path. A biometric failure reports the error and falls back to PIN
            // entry with the same entries. On success the session is rebuilt with the returned
            // cipher, then the profile is loaded, then the push action is sent.
            if (BankingApplication.from(caller).isTokenBiometricsEnabled()) {
                val appParent = (caller.applicationContext as BankingApplication)
                // The biometric key state sets cancelButtonEnabled: it is true only when the key
                // is not valid, and it is passed both to the prompt info and to authenticate.
                val hasCard = appParent.isBiometricKeyValid(appParent.isAuthenticated())
                val authentication = lazyValue.value
                val executor: Executor = ExecutorProvider.mainExecutor(caller)
                val promptFactory = (caller.applicationContext as BankingApplication)
                    .services()
                    .biometricPrompts()
                val description = lazyValue.value.promptDescription(appParent.isAuthenticated())
                val simpleAppearanceEnabled = FeatureFlags.isSimpleAppearanceEnabled()
                val cancelButtonEnabled = !hasCard

                authentication.authenticate(
                    caller as Activity,
                    executor,
                    promptFactory.createPromptInfo(caller, description, cancelButtonEnabled, simpleAppearanceEnabled),
                    cancelButtonEnabled,
                    { _, errString ->
                        ErrorReporter
                            .report(
                                ErrorReporter.shared,
                                caller,
                                "Biometrics error: " + errString.toString()
                            )
                        caller.startActivity(
                            PinEntryActivity.createIntent(caller, parsers)
                        )
                    },
                    { cipher ->
                        appParent.updateSession(null)
                        val sessionRequest = {
                            TokenApi.requestSession(appParent.services(), "2", null, cipher, 2)
                        }
                        RequestDialog
                            .create(sessionRequest, { session ->
                                appParent.updateSession(session)
                                val c = ((KeyEvent.getMaxKeyCode() shr 16) + 55257).toChar()
                                val i = 5673 - ExpandableListView.getPackedPositionType(0L)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                // Resolves the class through HiddenClassLoader and reads its static
                                // field "read", which becomes the first argument of the call
                                // below.
                                val target = (HiddenClassLoader.loadClass(
                                    c, i,
                                    14 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                ) as Class<*>).getField("read").get(null)
                                // The standard request policy becomes the fifth argument of the
                                // reflective call.
                                val template = RequestPolicy.standard
                                // The push request is created through a reflectively resolved method.
                                val function: Function0<Deferred<RequestResult<ActionResult>>> = try {
                                    // The nine arguments match, in order, the parameter types
                                    // passed to getMethod: the resolved target, the application,
                                    // the action name, the entry list, a RequestPolicy, a boolean,
                                    // a second RequestPolicy (null here), an int and an Any
                                    // (null).
                                    val args = arrayOfNulls<Any>(9)
                                    args[8] = null
                                    args[7] = 48
                                    args[6] = null
                                    args[5] = false
                                    args[4] = template
                                    args[3] = parsers
                                    args[2] = "action/pushNotification"
                                    args[1] = appParent
                                    args[0] = target
                                    // The Method is looked up once and stored in methodCache under
                                    // a fixed key; later calls reuse the cached Method without
                                    // searching again.
                                    var cached = HiddenClassLoader.methodCache.get(702236489)
                                    if (cached == null) {
                                        val c1 = (55257 - (Process.myTid() shr 22)).toChar()
                                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        cached = (HiddenClassLoader.loadClass(
                                            c1,
                                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 5672,
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 13
                                        ) as Class<*>)
                                            .getMethod(
                                                "IconCompatParcelizer",
                                                HiddenClassLoader.loadClass(
                                                    (ExpandableListView.getPackedPositionGroup(0L) + 55257).toChar(),
                                                    5673 - View.combineMeasuredStates(0, 0),
                                                    13 - TextUtils.indexOf("", "", 0)
                                                ) as Class<*>,
                                                BankingApplication::class.java, String::class.java, List::class.java,
                                                RequestPolicy::class.java, Boolean::class.javaPrimitiveType,
                                                RequestPolicy::class.java, Int::class.javaPrimitiveType, Any::class.java
                                            )
                                        HiddenClassLoader.methodCache.put(702236489, cached)
                                    }
                                    // A null receiver invokes it as a static method; the result is
                                    // a function that RequestDialog later calls to start the
                                    // request.
                                    @Suppress("UNCHECKED_CAST")
                                    (cached as Method).invoke(null, *args) as Function0<Deferred<RequestResult<ActionResult>>>
                                } catch (e: Throwable) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException, so the cause is rethrown to
                                    // expose the real error. Lookup failures, which have no cause,
                                    // are rethrown unchanged.
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // The profile is loaded first, and the push request dialog is
                                // created only in that load's callback. function is built
                                // beforehand but not run until that dialog starts it.
                                RequestDialog
                                    .create(ProfileRequests.load(appParent as ServiceProvider), {
                                        val dialog = RequestDialog.create(function, { result ->
                                            if (result != null) {
                                                router.onResult(result)
                                            }
                                        })
                                        // Behind this feature flag, a token error resets the token
                                        // state, broadcasts "tokenStatusChanged" and shows the
                                        // error message. Any other exception goes to the shared
                                        // ErrorHandler.
                                        if (FeatureFlags.isTokenErrorHandlingEnabled()) {
                                            dialog.onErrorHandler = { error ->
                                                val exception = error as Exception
                                                if (ErrorHandler.isTokenError(exception)) {
                                                    appParent.resetTokenState()
                                                    LocalBroadcaster.getInstance(appParent)
                                                        .send(Intent("tokenStatusChanged"))
                                                    appParent.errorDialogs()
                                                        .forHost(caller as ErrorDialogHost)
                                                        .show(error.message)
                                                } else {
                                                    ErrorHandler.handle(ErrorHandler.shared, caller as Activity, exception)
                                                }
                                            }
                                        }
                                        dialog.show(caller.supportFragmentManager)
                                    })
                                    .show(caller.supportFragmentManager)
                            })
                            .show(caller.supportFragmentManager)
                    }
                )
                // The biometric flow finishes through its callbacks, so the PIN fallback below
                // must not run as well.
                return
            }

            // Without a session or token biometrics, login continues on the PIN screen, which
            // receives all entries collected so far.
            caller.startActivity(
                PinEntryActivity.createIntent(caller, parsers)
            )

            return
        }

        // Payment push. A banking payment counts as a web request, and canHandlePush decides for
        // that kind; when it refuses, the push is dropped.
        if (PaymentPush.isPaymentPush(parsers)) {
            addPreloginFlag(parsers, caller, false)
            val authentication = BankingApplication.from(caller)
            val isWebRequest = PaymentPush.isBankingPayment(parsers, caller)
            if (authentication.canHandlePush(isWebRequest)) {
                // An existing "common/serviceType" entry from the push is kept; otherwise one is
                // derived, "service/banking" for web requests and "service/token" for the rest.
                if (parsers.firstOrNull { it.key == "common/serviceType" } == null) {
                    parsers.add(
                        MetadataEntry(
                            "common/serviceType",
                            if (isWebRequest) "service/banking"
                            else "service/token"
                        )
                    )
                }
                // Only the biometric flag for the chosen service is sent: the payment flag for
                // banking, the token flag otherwise.
                if (isWebRequest) {
                    parsers.add(
                        MetadataEntry(
                            "fingerprint/payment",
                            authentication.isPaymentBiometricsEnabled().toString()
                        )
                    )
                } else {
                    parsers.add(
                        MetadataEntry(
                            "fingerprint/token",
                            authentication.isTokenBiometricsEnabled().toString()
                        )
                    )
                }
                // Sets the banking-flow mode to match the payment kind before the review request
                // starts.
                authentication.setBankingPushFlow(isWebRequest)
                RequestDialog
                    .create(
                        PushRequests
                            .requestAction(
                                authentication as ServiceProvider,
                                "secure3D/review",
                                parsers
                            ),
                        { result ->
                            if (result != null) {
                                router.onResult(result)
                            }
                        }
                    )
                    .show(caller.supportFragmentManager)
                return
            }
            return
        }

        // mCash challenge: a SECTION equal to "mcash_challenge", ignoring case, sends a wallet
        // review. addPreloginFlag with true can also mark it prelogin while a session exists.
        if (parsers.firstOrNull { it.key == "SECTION" }?.value?.equals(other = "mcash_challenge", ignoreCase = true) == true) {
            addPreloginFlag(parsers, caller, true)
            RequestDialog
                .create(
                    PushRequests
                        .requestAction(
                            (caller.applicationContext as BankingApplication) as ServiceProvider,
                            "wallet/mCashReview",
                            parsers
                        ),
                    { result ->
                        if (result != null) {
                            router.onResult(result)
                        }
                    }
                )
                .show(caller.supportFragmentManager)
            return
        }

        if (parsers.firstOrNull { it.key == messageTypeKey } != null) {
            return
        }

        // The values are lowercase, because entry values are lowercased before the membership test
        // below.
        val tokenValues = listOf(
            "prelogin:activate:token",
            "prelogin:mobiletoken",
            "prelogin:smartkey+security",
            "prelogin:smartkey+settings",
            "prelogin:smartkey+menu",
        )

        // Token navigation needs a SECTION of "int" and at least one entry whose lowercased value
        // is in tokenValues. The target then comes from FOCUS_L1; if FOCUS_L1 is missing or
        // unmatched, nothing opens, but processing still stops.
        if (parsers.firstOrNull { it.key == "SECTION" && it.value?.equals("int", true) == true } != null &&
            parsers.firstOrNull { it.value?.lowercase(Locale.getDefault()) in tokenValues } != null
        ) {
            val focus = parsers.firstOrNull { it.key == "FOCUS_L1" }?.value
            if (focus != null) {
                when {
                    // Three focus values all lead to the menu. Example: FOCUS_L1
                    // "prelogin:mobiletoken" calls sendToken with "prelogin:smartkey+menu", while
                    // the settings and security values map to themselves.
                    focus.equals("prelogin:activate:token", true) ||
                        focus.equals("prelogin:mobiletoken", true) ||
                        focus.equals("prelogin:smartkey+menu", true) -> {
                        sendToken(caller, "prelogin:smartkey+menu")
                    }

                    focus.equals("prelogin:smartkey+settings", true) -> {
                        sendToken(caller, "prelogin:smartkey+settings")
                    }

                    focus.equals("prelogin:smartkey+security", true) -> {
                        sendToken(caller, "prelogin:smartkey+security")
                    }
                }
            }
            return
        }

        // Anything not handled above becomes a generic event request in banking-flow mode, marked
        // prelogin by the same rules as the mCash branch.
        addPreloginFlag(parsers, caller, true)
        val applicationType = BankingApplication.from(caller)
        applicationType.setBankingPushFlow(true)
        RequestDialog
            .create(
                PushRequests
                    .requestEvent(
                        applicationType as ServiceProvider,
                        "action/pushNotification",
                        parsers
                    ),
                { authentication ->
                    if (authentication != null) {
                        router.onResult(authentication)
                    }
                }
            )
            .show(caller.supportFragmentManager)
    }

    /**
     * Delivers the token target according to the caller's type, and the first matching case wins.
     * A token host opens the screen directly, a launcher starts main with "KEY_MTOKEN" in its
     * extras, and a metadata receiver gets the entry. Other callers get nothing.
     */
    @JvmStatic
    private fun sendToken(context: BaseActivity, token: String) {
        when (context) {
            is TokenScreenHost -> {
                (context as TokenScreenHost).openTokenScreen(token)
            }

            is LauncherActivity -> {
                val authentication = (context as Context).applicationContext as BankingApplication
                val bundle = Bundle()
                bundle.putString("KEY_MTOKEN", token)
                authentication.startMainActivity(context as Activity, bundle)
            }

            is MetadataReceiver -> {
                context.onMetadata(
                    MetadataEntry("KEY_MTOKEN", token)
                )
            }
        }
    }

    // Adds "fromPrelogin": true without an active session; with a session only when
    // isEventAddMoved is set and no PreloginFragment is on the caller's back stack.
    @JvmStatic
    private fun addPreloginFlag(parsers: ArrayList<MetadataEntry>, caller: Activity, isEventAddMoved: Boolean) {
        val facade = BankingApplication.from(caller)
        var isPreloginFlow = true
        if (facade.activeSession() != null) {
            var preloginFragmentOpen = false
            if (isEventAddMoved) {
                // Only a PreloginActivity's back stack is searched. For other callers
                // preloginFragmentOpen stays false, so with a session the flag simply equals
                // isEventAddMoved.
                val fragmentManager = (caller as? PreloginActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    val fragmentClass = PreloginFragment::class
                    // Walks the back stack from the top entry down and treats each entry's name as
                    // a fragment tag, stopping at the first PreloginFragment. Example: session
                    // active, isEventAddMoved true, PreloginFragment on the stack gives
                    // "fromPrelogin"=false.
                    for (i in (fragmentManager.backStack?.size ?: 0) - 1 downTo 0) {
                        val fragment = fragmentManager.findFragmentByTag(fragmentManager.backStack!![i].name())
                        if (fragment != null && fragmentClass.isInstance(fragment)) {
                            preloginFragmentOpen = true
                            break
                        }
                    }
                }
            }
            isPreloginFlow = isEventAddMoved && !preloginFragmentOpen
        }

        parsers.add(
            MetadataEntry(
                "fromPrelogin",
                isPreloginFlow.toString()
            )
        )
    }

    /**
     * The global container from the default Koin context; lazyValue falls back to its root scope
     * because this object is not a scoped component.
     */
    override val templateResult: DependencyContainer
        get() = PlatformTools
            .defaultContext()
            .get()
}
