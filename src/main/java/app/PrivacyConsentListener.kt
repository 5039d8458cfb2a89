package app

/**
 * What the privacy-consent screen of the activation reports: the consent box was checked or
 * cleared, and continue was pressed.
 */
interface PrivacyConsentListener {
    fun onConsentCheckedChanged(isSrsActivationOptedIn: Boolean)

    fun onContinueClicked()
}
