package app

/**
 * Told of the actions on the closing screen of the token activation.
 */
interface ActivationTokenEndListener {
    fun onGenerateTokenClick()
}
