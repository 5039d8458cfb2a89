package app

/**
 * A language the app offers: its code, the string resource of its name, and the link opened when
 * the user picks it (null when there is none).
 */
data class LanguageItem(val code: String, val titleRes: Int, val action: String? = null)
