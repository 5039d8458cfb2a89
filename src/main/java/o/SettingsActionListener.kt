package o

/** Told when the user picks a screen's settings item. */
interface SettingsActionListener {
    fun onSettingsAction()
}
