package app

/**
 * The message that closes the choice of the security PIN (its title, text, button and the tag its
 * listener gets): it is [ResultMessageFragment].
 */
typealias SecurityPinFragment = ResultMessageFragment
