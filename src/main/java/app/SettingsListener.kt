package app

/** A host that opens the settings when a screen's settings menu item is chosen. */
interface SettingsListener {
    fun openSettings()
}
