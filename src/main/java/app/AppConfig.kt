package app

/**
 * The app's fixed identity: its application package, to which its own intents are bound.
 */
object AppConfig {
    const val PACKAGE_NAME = "hr.telleza.android.jimba.mUCI.sme.rs"

    /** Whether this is a debug build; a release build is not. */
    @JvmField
    var debugFlag: Boolean = false

    /** Whether a flow ends on its result screen (else the action host closes at once). */
    @JvmField
    var resultScreen: Boolean = true

    @JvmStatic
    fun isResultScreenEnabled(): Boolean = resultScreen

    /** Whether the app lets the user cancel the dialogs that are not cancelable themselves. */
    @JvmField
    var dialogCancelable: Boolean = false

    @JvmStatic
    fun isDialogCancelable(): Boolean = dialogCancelable

    /** The codes of the languages the app offers, the local one first; empty until set. */
    @JvmField
    var languages: List<String> = emptyList()

    @JvmStatic
    fun availableLanguages(): List<String> = languages

    /** Whether the pre-login menu shows its optional entry (the locations). */
    @JvmField
    var optionalItem: Boolean = false

    @JvmStatic
    fun isOptionalItemEnabled(): Boolean = optionalItem
}
