package app

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings as the push rules read them: which app confirms a push (the push handle
 * type, "MobileApp" or "MToken") when the push itself does not say.
 */
interface AppSettings {

    /** The push handle type the user chose; null when none was saved. */
    fun savedPushHandleType(): String?

    fun usesMobileAppPush(): Boolean = savedPushHandleType() == MOBILE_APP

    /** With no choice saved, the bank's default: [default]. */
    fun defaultMobileAppPush(default: Boolean): Boolean = default

    companion object {
        const val KEY_PUSH_HANDLE_TYPE = "PUSHHANDLETYPE"
        const val MOBILE_APP = "MobileApp"

        /** The settings kept in the application's preferences. */
        @JvmStatic
        fun getInstance(context: Context): AppSettings {
            val preferences: SharedPreferences = o.BankingApplication.from(context).preferences()
            return object : AppSettings {
                override fun savedPushHandleType(): String? = preferences.getString(KEY_PUSH_HANDLE_TYPE, null)
            }
        }
    }
}
