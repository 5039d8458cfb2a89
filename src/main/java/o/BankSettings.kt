package o

import android.content.Context
import android.content.SharedPreferences

/**
 * The bank's push TAN settings, kept in the app's "bank_settings" preferences: the push TAN
 * configuration the bank sent, and whether push TAN is switched on.
 */
class BankSettings private constructor(private val preferences: SharedPreferences) {

    /** The stored push TAN configuration, or null when push TAN was never set up. */
    fun pushTanConfig(): String? = preferences.getString(KEY_PUSH_TAN_CONFIG, null)

    /** Whether push TAN is switched on; false until it is set. */
    fun isPushTanActive(): Boolean = preferences.getBoolean(KEY_PUSH_TAN_ACTIVE, false)

    companion object {
        private const val PREFERENCES = "bank_settings"
        private const val KEY_PUSH_TAN_CONFIG = "pushTanConfig"
        private const val KEY_PUSH_TAN_ACTIVE = "pushTanActive"

        @JvmStatic
        fun from(context: Context): BankSettings =
            BankSettings(context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
    }
}
