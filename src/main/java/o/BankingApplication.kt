package o

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import app.AppInstance
import app.ErrorDialogs
import app.PreLoginViewModel
import app.PushServices
import app.ResetPinChooseIdFragment
import app.Session
import app.SessionStore
import shared.ModuleRegistry

/**
 * What the login screens ask of the application: its back-end client, the login preferences, the
 * session token, and the screens and error presenter of the login (its [appComponent]).
 */
interface BankingApplication {

    fun appContext(): Context

    val appComponent: AppComponent
        get() = AppComponent(this)

    fun apiClient(): ApiClient = ApiClient(ApiClient.serverUrl)

    fun sharedPreferences(): LoginPreferences =
        LoginPreferences(appContext().getSharedPreferences("login", Context.MODE_PRIVATE))

    /** The last error of a call is kept for the screens; null clears it. */
    fun onApiException(e: ApiClient.ApiException?) {
        LastError.exception = e
    }

    /** The session token is gone: the session is closed. */
    fun resetToken() {
        SessionStore.current = null
    }

    /** A new PIN is sent in a fresh login rather than with the push that asked for it. */
    fun shouldRetryLogin(): Boolean = sharedPreferences().retryLogin

    /** The kind of PIN, by its length: 4 to 6 digits is a short PIN (0), a longer one is 1. */
    fun pinTypeOf(pin: ParamType): Int = if ((pin.value?.length ?: 0) > 6) 1 else 0

    // What a tapped push asks of the application (app.PushNotificationHandler).

    /** The application's preferences, where the FCM registration id and the push settings are kept. */
    fun preferences(): SharedPreferences = appContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** The FCM registration id the application keeps in memory; null until one is cached. */
    fun cachedFcmRegId(): String?

    fun cacheFcmRegId(id: String)

    /** Brings the main screen to the front with the push's extras (an open main screen gets them as a new intent). */
    fun startMainActivity(activity: Activity, extras: Bundle?) {
        val intent = Intent(activity, ModuleRegistry.getInstance(activity).screens().mainActivity())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }

    /** The open session; null when there is none. */
    fun activeSession(): Session? = SessionStore.current

    /** The user is logged in to the bank: the open session is the banking (online, "public") login's, not the token's. */
    fun isAuthenticated(): Boolean = activeSession()?.isPublic == true

    /** A screen of the app is showing. */
    fun isActive(): Boolean = !ForegroundTracker.isInBackground()

    /** Pushes are handled once the device is activated. */
    fun canHandlePush(isBanking: Boolean): Boolean =
        appContext().getSharedPreferences(AppInstance.PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(PreLoginViewModel.KEY_ACTIVATED, false)

    /** Whether the push being handled is confirmed in the banking app (true) or with the token. */
    fun setBankingPushFlow(isBanking: Boolean) {
        preferences().edit().putBoolean("bankingPushFlow", isBanking).apply()
    }

    /** Biometrics confirm token pushes ("fingerprint/token" in the settings). */
    fun isTokenBiometricsEnabled(): Boolean =
        java.lang.Boolean.parseBoolean(SessionHolder.forContext(appContext()).preferences().getString("fingerprint/token", ""))

    fun isPaymentBiometricsEnabled(): Boolean =
        java.lang.Boolean.parseBoolean(SessionHolder.forContext(appContext()).preferences().getString("fingerprint/payment", ""))

    /** The biometric key a push's prompt unlocks holds a wrapped secret (biometrics were enabled with it). */
    fun isBiometricKeyValid(isAuthenticated: Boolean): Boolean =
        appContext().getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)
            .contains("wrapped_" + app.BiometricLogin(appContext()).promptDescription(isAuthenticated))

    fun services(): PushServices = PushServices(this)

    /** The session a login opened; null closes it. */
    fun updateSession(session: Session?) {
        SessionStore.current = session
    }

    fun resetTokenState() = resetToken()

    fun errorDialogs(): ErrorDialogs = ErrorDialogs()

    /** The id of this installation towards the back end: made once, then kept in the app preferences. */
    fun clientId(): String {
        val preferences = preferences()
        return preferences.getString(KEY_CLIENT_ID, null)
            ?: java.util.UUID.randomUUID().toString().also { preferences.edit().putString(KEY_CLIENT_ID, it).apply() }
    }

    /** A PIN check starts: the session is being (re)established until its answer is handled. */
    fun prepareSession() {
        SessionStore.loginInProgress = true
    }

    /** Whether a wrong PIN asks, on leaving the PIN dialog, to reset the PIN (a setting of the app preferences; off by default). */
    fun shouldPromptOnWrongPin(): Boolean = preferences().getBoolean(KEY_PROMPT_ON_WRONG_PIN, false)

    /** The user agreed to reset a forgotten PIN: the PIN reset opens. */
    fun confirmPrompt(activity: Activity) {
        activity.startActivity(SecurityCenter.pinIntent(activity))
    }

    companion object {
        private const val KEY_CLIENT_ID = "clientId"
        private const val KEY_PROMPT_ON_WRONG_PIN = "promptOnWrongPin"

        @JvmStatic
        fun from(context: Context): BankingApplication = context.applicationContext as BankingApplication
    }
}

/** The last error a call ended with, as [BankingApplication.onApiException] keeps it. */
object LastError {
    @Volatile
    @JvmStatic
    var exception: ApiClient.ApiException? = null
}

/**
 * The login's preferences: [flag] is set while the PIN setup after a login is open, [isEnabled]
 * whether biometric login is on.
 */
class LoginPreferences(private val preferences: SharedPreferences) {
    var flag: Boolean
        get() = preferences.getBoolean("pinSetupOpen", false)
        set(value) = preferences.edit().putBoolean("pinSetupOpen", value).apply()

    val isEnabled: Boolean
        get() = preferences.getBoolean("biometricLogin", false)

    var retryLogin: Boolean
        get() = preferences.getBoolean("retryLogin", false)
        set(value) = preferences.edit().putBoolean("retryLogin", value).apply()
}

/**
 * The login's parts: its error presenter, the screen of a forgotten PIN (the reset's first step:
 * how the user is identified, [ResetPinChooseIdFragment]; the reset goes on in
 * [app.PinResetActivity]), and the login screen.
 */
class AppComponent(private val app: BankingApplication) {
    fun errorPresenter(activity: Activity): ErrorPresenter = ErrorPresenter(activity)

    fun forgotPinFragment(): Fragment = ResetPinChooseIdFragment()

    fun loginActivityClass(): Class<out Activity> = PinLoginActivity::class.java
}

/** Shows an error's message in a dialog with an OK button. */
class ErrorPresenter(private val activity: Activity) {
    fun show(message: String?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message ?: "")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

/**
 * The kinds of back-end errors: timeouts and lost connections (the client's codes) and the rest,
 * which the back end describes.
 */
object ErrorClassifier {
    @JvmStatic
    fun isTimeout(code: Int): Boolean = code == ApiClient.TIMEOUT

    @JvmStatic
    fun isNetwork(e: ApiClient.ApiException): Boolean = e.code == ApiClient.NETWORK_ERROR

    @JvmStatic
    fun describe(context: Context, e: ApiClient.ApiException): ErrorDescription = ErrorDescription(e.code, e.message)

    /** Shows the error to the user. */
    @JvmStatic
    fun report(activity: Activity, e: ApiClient.ApiException) {
        ErrorPresenter(activity).show(describe(activity, e).message)
    }

    class ErrorDescription(val code: Int, val message: String?)
}

/** The login's analytics: events and error messages, through the app's tracker. */
object Analytics {
    @JvmStatic
    fun logEvent(context: Context, event: String, category: String?) {
        app.AnalyticsTracker.trackEvent(context, event, category)
    }

    @JvmStatic
    fun logMessage(context: Context, message: String) {
        app.AnalyticsTracker.trackEvent(context, "error", message)
    }
}

/**
 * The login's feature switches: how a forgotten PIN is handled, whether a lost connection also
 * drops the session token, and whether a PIN setup follows the login; whether cards can go to
 * Google Pay, whether a card added there is loaded again, and whether provisioning returns to the
 * provisioned card's screen.
 */
object AppFeatureFlags {
    @JvmStatic var forgotPinExternal = false
    @JvmStatic var securityCenterEnabled = false
    @JvmStatic var resetTokenOnNetworkError = true
    @JvmStatic var onboardingEnabled = false

    @JvmStatic fun isForgotPinExternal(): Boolean = forgotPinExternal
    @JvmStatic fun isSecurityCenterEnabled(): Boolean = securityCenterEnabled
    @JvmStatic fun shouldResetTokenOnNetworkError(): Boolean = resetTokenOnNetworkError
    @JvmStatic fun isOnboardingEnabled(): Boolean = onboardingEnabled
    @JvmStatic var googlePayEnabled = true
    @JvmStatic var cardRefreshEnabled = true
    @JvmStatic var provisioningNavigationEnabled = false
    @JvmStatic fun isGooglePayEnabled(): Boolean = googlePayEnabled
    @JvmStatic fun isCardRefreshEnabled(): Boolean = cardRefreshEnabled
    @JvmStatic fun isProvisioningNavigationEnabled(): Boolean = provisioningNavigationEnabled
    @JvmStatic var cacheEnabled = false
    @JvmStatic fun isCacheEnabled(): Boolean = cacheEnabled
    @JvmStatic var simpleAppearanceEnabled = false
    @JvmStatic var tokenErrorHandlingEnabled = true
    @JvmStatic fun isSimpleAppearanceEnabled(): Boolean = simpleAppearanceEnabled
    @JvmStatic fun isTokenErrorHandlingEnabled(): Boolean = tokenErrorHandlingEnabled
    @JvmStatic var accountOpeningEnabled = false
    @JvmStatic fun isAccountOpeningEnabled(): Boolean = accountOpeningEnabled
    @JvmStatic var activationNoteShown = false
    @JvmStatic var alternativeVerificationEnabled = false
    @JvmStatic fun isAlternativeVerificationEnabled(): Boolean = alternativeVerificationEnabled
    @JvmStatic var activationBackEnabled = true
    @JvmStatic fun isActivationBackEnabled(): Boolean = activationBackEnabled

    /**
     * Calls the switch that the two keys name by their sum: 10 is whether the activation choice
     * shows its note. Unknown switches give null.
     */
    @JvmStatic
    fun dispatch(args: Array<Any>, key1: Int, key2: Int, id: Int): Any? = when (key1 + key2) {
        10 -> activationNoteShown
        else -> null
    }
}

/**
 * A forgotten PIN handled outside the login: the device is activated again (the user is known to
 * the bank), which sets a new PIN, then the given step runs.
 */
object ActivityGuard {
    @JvmStatic
    fun guardActivity(activity: Activity, then: () -> Unit) {
        activity.startActivity(app.ActivationActivity.createIntent(activity, true))
        then()
    }
}

/** The security centre's PIN screen, opened by its action. */
object SecurityCenter {
    const val ACTION_PIN = "hr.telleza.android.action.SECURITY_CENTER_PIN"

    @JvmStatic
    fun pinIntent(context: Context): android.content.Intent =
        android.content.Intent(ACTION_PIN).setPackage(context.packageName)
}
