/*
 * Dark mode counts only when the default night mode is forced on.
 */
package app

import androidx.appcompat.app.AppCompatDelegate

/** The app's theme choice. */
object ThemeSettings {
    @JvmStatic
    fun isDarkMode(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
