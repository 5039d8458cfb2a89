package app

/**
 * Base of the modes a screen can be in; DefaultMode adds nothing to it.
 */
open class Mode
