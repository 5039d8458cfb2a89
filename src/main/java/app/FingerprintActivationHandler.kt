package app

/**
 * What the biometrics offer of the activation tells its layout: the page category it is tracked
 * under, and what its accept button does.
 */
interface FingerprintActivationHandler {
    fun getTypologyPage(): String

    fun onPrimaryClick()
}
