package app

/**
 * A screen of the settings: its title and toolbar, the flow it serves, the link of its call to
 * action, and its confirm button.
 */
interface SettingsScreen {
    fun getTitle(): String

    fun hasToolbar(): Boolean

    fun isChangeLanguageFlow(): Boolean

    fun getActionUrl(): String?

    fun onConfirmClicked()
}
