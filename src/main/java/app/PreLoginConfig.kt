package app

import android.content.SharedPreferences
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * What the pre-login screen offers: its menu, its shortcut bar, its promotions, and the language
 * the user chose (kept in the preferences; "en" is the foreign one, anything else is local).
 */
class PreLoginConfig(private val preferences: SharedPreferences) {

    /**
     * Falls back to defaultValue while no language has been chosen.
     */
    fun isLocalLanguage(defaultValue: Boolean): Boolean {
        val language = preferences.getString(KEY_LANGUAGE, null) ?: return defaultValue
        return language != FOREIGN_LANGUAGE
    }

    /** The code of the chosen language, or defaultValue while none has been chosen. */
    fun language(defaultValue: String): String = preferences.getString(KEY_LANGUAGE, null) ?: defaultValue

    fun setLanguage(language: String) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply()
    }

    fun menuEntries(): List<MenuEntry> = listOf(
        MenuEntry.create(5, true),
        MenuEntry.create(6, true),
        MenuEntry.create(2, true),
        MenuEntry.create(3, true),
        MenuEntry.create(1, true),
        MenuEntry.create(18, true),
        MenuEntry.create(7, true),
        MenuEntry.create(19, true),
        MenuEntry.create(20, true),
        MenuEntry.create(9, false),
        MenuEntry.create(21, false),
    )

    fun shortcutEntries(): List<MenuEntry> = listOf(
        MenuEntry.create(2, false),
        MenuEntry.create(3, false),
        MenuEntry.create(11, false),
    )

    fun promoOptions(): List<PromoOption> = listOf(
        PromoOption(
            "activation",
            R.string.promo_activation_title,
            R.string.promo_activation_subtitle,
            R.string.promo_activation_description,
            R.string.promo_activation_button,
            R.string.promo_activation_short,
            "promo_activation_click",
            "promo_activation_select",
            5,
            0,
        ),
        PromoOption(
            "demo",
            R.string.promo_demo_title,
            R.string.promo_demo_subtitle,
            R.string.promo_demo_description,
            R.string.promo_demo_button,
            R.string.promo_demo_short,
            "promo_demo_click",
            "promo_demo_select",
            6,
            0,
        ),
    )

    companion object {
        private const val KEY_LANGUAGE = "language"
        private const val FOREIGN_LANGUAGE = "en"
    }
}
