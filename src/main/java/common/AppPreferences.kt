/*
 * Keeps app settings such as the chosen language, a few counters and account entries in a
 * key-value store taken from the application context. Every write goes through an editor and is
 * committed with apply(). setValue also keeps the fast check home-screen widget in step when the
 * widget account list or the widget-enabled flag changes. Text reads fall back to a persisted file
 * when the store has no value for the key.
 */
package common

import android.content.Context
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget

open class AppPreferences(protected val context: Context) : PreferenceStore {
    protected val prefs: KeyValueStore = (context.applicationContext as
            o.PreferencesHolder).getPreferenceStore()

    final override fun getLanguage(): String? = prefs.getString("Custom.Language", null)

    final override fun clearLanguage() {
        prefs.edit()
            .remove("Custom.Language")
            .apply()
    }

    final override fun isLanguageSet(): Boolean = prefs.getBoolean("LanguageSet", false)

    final override fun markLanguageSet() {
        prefs.edit()
            .putBoolean("LanguageSet", true)
            .apply()
    }

    /**
     * A null key falls back to the "preloginBgLastUpdated" entry, and a missing value reads as 0.
     */
    final override fun getLongValue(key: String?): Long = prefs.getLong(key ?: "preloginBgLastUpdated", 0L)

    final override fun setLongValue(key: String?, value: Long) {
        prefs.edit()
            .putLong(key ?: "preloginBgLastUpdated", value)
            .apply()
    }

    final override fun getScreenEnterCount(): Int = prefs.getInt("numberOfScreenEnters", 0)

    final override fun setScreenEnterCount(count: Int) {
        prefs.edit()
            .putInt("numberOfScreenEnters", count)
            .apply()
    }

    final override fun getAccount(key: String): PreferenceEntry =
        PreferenceEntry(key, prefs.getString(key, null))

    /**
     * The fallback file is named after the key and read from the "persistData" area, and Kotlin's
     * String(ByteArray) decodes its bytes as UTF-8.
     */
    final override fun getText(key: String): String? =
        prefs.getString(key, null) ?: PersistedFiles.readBytes(context, key, "persistData")?.let { String(it) }

    override fun setValue(key: String, value: String?) {
        prefs.edit().apply {
            // A null or empty value removes the key rather than storing "", so a later getText
            // falls through to the file lookup. Clearing the widget accounts also drops
            // "FAST_CHECK_DATA".
            if (value.isNullOrEmpty()) {
                remove(key)
                if (key == "settings/widgetAccounts") {
                    remove("FAST_CHECK_DATA")
                }
            } else {
                putString(key, value)
            }
        }.apply()

        // The widget gets the new entry even when it is empty, and it is refreshed only on clear.
        // For widgetEnabled, only "true" in any letter case updates the widgets; anything else,
        // null included, resets them.
        if (key == "settings/widgetAccounts") {
            FastCheckWidget.saveAccounts(context, PreferenceEntry(key, value))
            if (value.isNullOrEmpty()) {
                FastCheckWidget.updateWidgets(context)
            }
        } else if (key == "settings/widgetEnabled") {
            if (value.equals("true", ignoreCase = true)) {
                FastCheckWidget.updateWidgets(context)
            } else {
                FastCheckWidget.resetWidgets(context)
            }
        }
    }
}
