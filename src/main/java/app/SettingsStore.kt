package app

/**
 * Where the app keeps the user's settings: the code of the chosen language, read and saved.
 */
interface SettingsStore {
    fun language(): String

    fun saveLanguage(value: String)
}
