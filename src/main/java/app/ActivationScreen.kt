package app

/** What the activation code screen's layout hears from its submit button. */
interface ActivationScreen {
    fun onContinueClick()
}
