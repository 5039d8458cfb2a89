package shared

import android.content.Context
import android.content.SharedPreferences

/**
 * Start settings kept in the app's preferences. With the app update flow enabled the splash opens
 * the main screen; otherwise it opens the public entry screen.
 */
class SplashSettings(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun isAppUpdateEnabled(): Boolean = preferences.getBoolean(KEY_APP_UPDATE_ENABLED, false)

    fun setAppUpdateEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_APP_UPDATE_ENABLED, enabled).apply()
    }

    companion object {
        const val PREFERENCES = "start_settings"
        const val KEY_APP_UPDATE_ENABLED = "isAppUpdateEnabled"
    }
}
