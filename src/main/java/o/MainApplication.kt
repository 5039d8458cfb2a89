package o

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.AppRouterHost
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import shared.ModuleRegistry
import shared.startModule
import app.preLoginModule
import app.routeModule
import app.AppInstance
import app.App
import app.RouteLauncher
import app.TokenTemplateProvider
import app.TokenTemplates
import android.app.Activity
import android.os.Bundle
import app.AppComponent
import app.languageModule
import app.contactsModule
import app.scanModule
import java.lang.ref.WeakReference

/**
 * The application: starts the DI container with the app's modules and holds the state that
 * outlives one screen (secure preferences, migration flags, the token screen's callback).
 */
open class MainApplication : Application(), AppRouterHost, BaseApplication, AppInstance, BankingApplication, PreferencesHolder, App, MainApp, app.AppComponentProvider, ParserComponent, o.App, app.RepositoryProvider {

    private var tokenCallback: WeakReference<TokenCallback>? = null

    private var unlockToken: String? = null

    override fun onCreate() {
        super.onCreate()
        val application = this
        // one container a process, bound to the application created last
        stopKoin()
        startKoin {
            modules(module {
                single<Context> { application }
                single<Application> { application }
            }, startModule, app.biometricsModule, preLoginModule, routeModule, languageModule, webModule, contactsModule, common.gPayModule, scanModule, adaptiveScreenModule, o.activationOptionsModule, paymentModule)
        }
    }

    override fun appContext(): Context = this

    override fun accountParserFactory(): app.AccountParserFactory = app.AccountParserFactory()

    override fun screenTracking(): app.ScreenTracking = app.ScreenTracking()

    /** The scanners' parsers: the ones of the app's country. */
    override fun parsers(): ScanParsers = SerbiaScanParsers

    private val component = AppComponent()

    /** The screens the application builds for its parts. */
    fun component(): AppComponent = component

    /**
     * Deep links and outside callers go to the main screen that ModuleRegistry names.
     */
    override fun router(): AppRouterHost.Router = object : AppRouterHost.Router {
        override fun targetActivity(): Class<*> = ModuleRegistry.getInstance(this@MainApplication).screens().mainActivity()
    }

    /** The values the app keeps between runs: settings and the FastCheck widget's data. */
    override fun getPreferenceStore(): SharedPreferences = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)

    /** The push section's settings, kept with the app's preferences. */
    override fun pushRepository(): app.PushRepository = app.PushRepository(getPreferenceStore())

    /** One store for the application's own settings and the push's (the FCM id among them). */
    override fun preferences(): SharedPreferences = getPreferenceStore()

    @Volatile
    private var fcmRegId: String? = null

    override fun cachedFcmRegId(): String? = fcmRegId

    override fun cacheFcmRegId(id: String) {
        fcmRegId = id
    }

    /**
     * Preferences that hold the wrapped keys and their migration flags.
     */
    fun securePreferences(): SharedPreferences =
        getSharedPreferences(SECURE_PREFERENCES, Context.MODE_PRIVATE)

    fun isMigrated(primary: Boolean): Boolean = securePreferences().getBoolean(migratedKey(primary), false)

    fun setMigrated(migrated: Boolean, primary: Boolean) {
        securePreferences().edit().putBoolean(migratedKey(primary), migrated).apply()
    }

    private fun migratedKey(primary: Boolean) = if (primary) "migrated_primary" else "migrated_secondary"

    /**
     * The token screen registers itself while it lives and passes null when it goes away.
     */
    fun registerCallback(callback: WeakReference<TokenCallback>?) {
        tokenCallback = callback
    }

    /**
     * The token that unlocked the mobile token in this process, or null while it is locked.
     */
    fun getUnlockToken(): String? = unlockToken

    /** The token screen's templates. */
    override fun templateProvider(): TokenTemplateProvider = TokenTemplates

    /** The key that the unlocking token (a JWT) names, or null while the token is locked. */
    override fun currentTokenKey(): TokenKey? = unlockToken?.let { JwtToken(it).key }

    /** The text of the QR content after the prefix, or null when the content does not start with it. */
    override fun resolveQrValue(key: TokenKey, prefix: String, args: Array<Any?>): String? =
        (args.firstOrNull() as? String)?.takeIf { it.startsWith(prefix) }?.substring(prefix.length)?.takeIf { it.isNotEmpty() }

    /** Whether the user allowed tracking (analytics) of the token screens. */
    fun isTrackingEnabled(): Boolean = securePreferences().getBoolean("tracking_enabled", false)

    /** Whether this is a debug build (what the analytics sends is then written out). */
    fun isDebugEnabled(): Boolean = app.AppConfig.debugFlag

    /** The id the token screens are tracked under, once the analytics service gave one. */
    fun getTrackingId(): String? = securePreferences().getString("tracking_id", null)

    /**
     * The token must be unlocked (again): the token's offline PIN login opens, with the screen to
     * go to after it (the extras' KEY_MTOKEN) when one is given.
     */
    fun onActivityRestored(activity: Activity, extras: Bundle? = null) {
        activity.startActivity(RouteLauncher.createPinIntent(activity, false, extras?.getString("KEY_MTOKEN")))
    }

    /** Logout also locks the token (the logout then tells the screens the token's status changed). */
    override fun logout() {
        super.logout()
        setUnlockToken(null)
    }

    fun setUnlockToken(token: String?) {
        unlockToken = token
        tokenCallback?.get()?.onUnlockChanged(token != null)
    }

    /**
     * Biometric settings as activation leaves them: whether the choice was made, and whether
     * biometric login is on.
     */
    fun updateBiometricSettings(configured: Boolean, loginEnabled: Boolean) {
        securePreferences().edit()
            .putBoolean("biometrics_configured", configured)
            .putBoolean("biometric_login_enabled", loginEnabled)
            .apply()
    }

    fun isBiometricLoginEnabled(): Boolean = securePreferences().getBoolean("biometric_login_enabled", false)

    /** The user the settings greet, as the login left their name; null before any login named one. */
    override fun currentUser(): CurrentUser? =
        getPreferenceStore().getString(CurrentUser.KEY_DISPLAY_NAME, null)?.let { CurrentUser(it) }

    /** The session a login opened (BankingApplication.activeSession); null when none is open. */
    fun currentSession(): app.Session? = activeSession()

    /** The profile whose biometric key is used: the current user. */
    fun currentProfile(): CurrentUser? = currentUser()

    override fun cryptoComponent(): app.SecurityStore = securityStore()

    fun securityComponent(): app.SecurityStore = securityStore()

    /** Biometric login of [profile] is switched on or off (the settings' fingerprint login). */
    fun setFingerprintEnabled(enabled: Boolean, profile: CurrentUser?) {
        updateBiometricSettings(true, enabled)
    }

    /**
     * Callbacks of the mobile token screen.
     */
    interface TokenCallback {
        fun onUnlockChanged(isUnlocked: Boolean)

        fun onTokenResult(requestCode: Int)

        fun onTokenUpdate(code: Int)
    }

    companion object {
        private const val SECURE_PREFERENCES = "secure_preferences"
        private const val APP_PREFERENCES = "app_preferences"

        /**
         * Throws ClassCastException when the context's application is not a MainApplication.
         */
        @JvmStatic
        fun from(context: Context): MainApplication = context.applicationContext as MainApplication
    }
}
