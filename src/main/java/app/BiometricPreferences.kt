package app

import android.content.SharedPreferences

/**
 * The user's biometric choices, in the secure preferences: biometric login (the flag the login
 * and the routing read) and biometric signing.
 */
class BiometricPreferences(private val preferences: SharedPreferences) {

    fun isLoginEnabled(): Boolean = preferences.getBoolean("biometric_login_enabled", false)

    fun setLoginEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("biometric_login_enabled", enabled).apply()
    }

    fun isSigningEnabled(): Boolean = preferences.getBoolean("biometric_signing_enabled", false)

    fun setSigningEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("biometric_signing_enabled", enabled).apply()
    }
}
