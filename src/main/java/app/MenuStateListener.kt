package app

/**
 * Told each new state of a menu item (MenuIconStateListener sets the item's icon from it).
 */
interface MenuStateListener {
    fun onStateChanged(state: Any?)
}
