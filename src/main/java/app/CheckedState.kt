package app

/**
 * A menu item's checked state, handed to a MenuStateListener.
 */
class CheckedState(val checked: Boolean)
