package app

/**
 * The screens the application builds for its parts.
 */
class AppComponent {
    /** The content of the language screen. */
    fun languageFragment(): BindingFragment<*> = LanguageOptionsFragment()

    /** The push settings screen. */
    fun pushSettingsFragment(): o.PushSettingsFragment = o.PushSettingsFragment()

    /**
     * The rows of the push settings, in order: push on/off (5), the two option switches (3, 4),
     * details (1), history (2), help (6), about (7).
     */
    fun pushSettingsItemIds(): List<Int> = listOf(5, 3, 4, 1, 2, 6, 7)
}
