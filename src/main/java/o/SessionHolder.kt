package o

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import app.AppInstance
import app.LanguageRepository
import app.PreLoginConfig
import app.SessionStore

/**
 * What the analytics reads about the user and the app: whether a session is open, the app's
 * settings (visitor id, fingerprint choices), the chosen language, the app's name and version, and
 * the customer of the session.
 */
class SessionHolder private constructor(private val context: Context) {

    fun loggedIn(): Boolean = SessionStore.current != null

    /** The app's default settings, where the fingerprint choices and the visitor id are kept. */
    fun preferences(): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** The language the user chose on the pre-login screens, else the local one. */
    fun language(): String =
        LanguageRepository(PreLoginConfig(context.getSharedPreferences("prelogin", Context.MODE_PRIVATE))).currentLanguageCode()

    fun appName(): String = context.packageManager.getApplicationLabel(context.applicationInfo).toString()

    /** The version name of the installed app, or "" when the package manager has none. */
    fun appVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** The customer of the open session; null when no session is open or it named none. */
    fun customerId(): String? = if (loggedIn()) preferences().getString(KEY_CUSTOMER_ID, null) else null

    /** The device and its user as the application knows them (biometrics among them). */
    fun delegate(): AppInstance = context.applicationContext as AppInstance

    companion object {
        const val KEY_CUSTOMER_ID = "customerId"

        @JvmStatic
        fun forContext(context: Context): SessionHolder = SessionHolder(context.applicationContext)
    }
}
