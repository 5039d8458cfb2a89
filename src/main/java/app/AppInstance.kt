package app

import android.content.Context
import android.content.SharedPreferences
import androidx.biometric.BiometricManager

/**
 * What the routing screen asks the application about the device and its user: whether the device
 * is activated, whether a session is open, the biometric settings, and the accessibility services
 * the user has accepted. The device state lives in the pre-login preferences (the activation flag
 * the pre-login home reads) and the secure preferences (biometrics); the session in [SessionStore].
 */
interface AppInstance {

    fun appContext(): Context

    private fun routePreferences(): SharedPreferences =
        appContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private fun securePrefs(): SharedPreferences =
        appContext().getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)

    /** True once the device has been activated (the activation flow ran to its end). */
    fun hasOnboarding(): Boolean = routePreferences().getBoolean(PreLoginViewModel.KEY_ACTIVATED, false)

    fun setOnboarding(activated: Boolean) {
        routePreferences().edit().putBoolean(PreLoginViewModel.KEY_ACTIVATED, activated).apply()
    }

    /** The hash of the unrecognised accessibility services the user last accepted. */
    fun savedAccessibilityHash(): String? = routePreferences().getString(KEY_ACCESSIBILITY_HASH, null)

    fun saveAccessibilityHash(hash: String) {
        routePreferences().edit().putString(KEY_ACCESSIBILITY_HASH, hash).apply()
    }

    /** Login mode: true when the user asked for login (the home route), false for pre-login. */
    fun setLoginMode(forceToLogin: Boolean) {
        routePreferences().edit().putBoolean(KEY_LOGIN_MODE, forceToLogin).apply()
    }

    /** The route the app returns to after login; null clears it. */
    fun setRoute(route: String?) {
        routePreferences().edit().putString(KEY_ROUTE, route).apply()
    }

    fun getRoute(): String? = routePreferences().getString(KEY_ROUTE, null)

    /** Locked: no session is open, so anything protected needs a login first. */
    fun isBlocked(forceToLogin: Boolean): Boolean = getSession() == null

    fun getSession(): Session? = SessionStore.current

    fun isLoginInProgress(): Boolean = SessionStore.loginInProgress

    /** The back end asked the user to update contact data at the next login. */
    fun requiresContactUpdate(forceToLogin: Boolean): Boolean =
        routePreferences().getBoolean(KEY_CONTACT_UPDATE, false)

    fun isBiometricAvailable(): Boolean =
        BiometricManager.from(appContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    fun isBiometricEnabled(): Boolean = securePrefs().getBoolean("biometric_login_enabled", false)

    /** The biometric key of the user (private) or of the public login was enrolled. */
    fun isKeyEnrolled(isPublic: Boolean): Boolean =
        securePrefs().getBoolean(if (isPublic) "key_enrolled_public" else "key_enrolled", false)

    fun securityStore(): SecurityStore = SecurityStore(securePrefs())

    fun securityPolicy(): SecurityPolicy = SecurityPolicy(routePreferences())

    /** The device was verified by the back end (its device data accepted). */
    fun isDeviceVerified(): Boolean = routePreferences().getBoolean(KEY_DEVICE_VERIFIED, false)

    /** The phone state permission is asked only when the device data must be sent at login. */
    fun needsPhoneState(forceToLogin: Boolean): Boolean = !isDeviceVerified() && securityPolicy().sendsDeviceData()

    companion object {
        const val PREFERENCES = "prelogin"
        private const val KEY_ACCESSIBILITY_HASH = "accessibilityHash"
        private const val KEY_LOGIN_MODE = "loginMode"
        private const val KEY_ROUTE = "route"
        private const val KEY_CONTACT_UPDATE = "contactUpdateRequired"
        private const val KEY_DEVICE_VERIFIED = "deviceVerified"

        /**
         * Calls the member of the application (args[0]) that the two keys name by their sum:
         * 12 asks whether the device is activated, 0 whether it was verified. Unknown members give
         * null.
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, key1: Int, key2: Int, id: Int): Any? {
            val app = args[0] as AppInstance
            return when (key1 + key2) {
                12 -> app.hasOnboarding()
                0 -> app.isDeviceVerified()
                else -> null
            }
        }
    }
}

/**
 * The secure part of the device state: whether the device notice was shown, and the factory of
 * the biometric login cipher.
 */
class SecurityStore(private val preferences: SharedPreferences) {

    fun isDeviceNoticeShown(): Boolean = preferences.getBoolean("deviceNoticeShown", false)

    fun cipherFactory(): LoginCipherFactory = LoginCipherFactory()
}

/**
 * The bank's rules on devices: whether a warning is due before login and whether the device data
 * go with it.
 */
class SecurityPolicy(private val preferences: SharedPreferences) {

    fun requiresWarning(forceToLogin: Boolean): Boolean = preferences.getBoolean("deviceWarning", false)

    fun sendsDeviceData(): Boolean = preferences.getBoolean("sendDeviceData", false)
}
