package app

/**
 * The settings of the biometric keys: a key that guards a wrapped secret can be used only after
 * the user authenticated.
 */
object KeySpecs {
    @JvmStatic
    fun defaultSpec(): Boolean = true
}
