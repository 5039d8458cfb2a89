package app

/**
 * The screens the application builds for its parts.
 */
class AppComponent {
    /** The content of the language screen. */
    fun languageFragment(): BindingFragment<*> = LanguageOptionsFragment()
}
