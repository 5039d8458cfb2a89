package o

import android.content.SharedPreferences

/**
 * The application's store of the values the app keeps between runs (settings, widget data).
 */
interface PreferencesHolder {
    fun getPreferenceStore(): SharedPreferences
}
